/*
 * Finds cache paths for installed apps and measures their sizes on whichever thread runs it. run
 * first collects paths per package from the bundled path database, plus an external-storage path
 * when one exists, counting them in total. It then walks each path and sums file sizes
 * recursively. Progress, per-package items and the grand total go to the ScanListener through
 * DeviceOptimizer's runOnMainThread. The volatile running flag, cleared by setRunning(false),
 * stops every loop at its next check. The trace, tick, check, probe and measure helpers return
 * fixed values that are discarded.
 */
package app.cache.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.junk.JunkPath;
import app.optimizer.DeviceOptimizer;

public class CacheScanner implements Runnable {

    private final Context context;
    private final ScanListener listener;
    private PackageManager packageManager;
    /**
     * One CacheItem per package is reused, so the listener may receive the same object several
     * times with a growing size.
     */
    private final Map<String, CacheItem> items = new HashMap<>();
    /**
     * Paths to measure, keyed by package; scanInstalledApps fills it and measureAll reads it.
     */
    private final Map<String, List<JunkPath>> pathMap = new HashMap<>();
    /**
     * Number of collected paths, used as the divisor for progress percentages.
     */
    private int total;
    private volatile boolean running = true;

    public CacheScanner(Context context, ScanListener listener) {
        probe(-46511861, 0.6383907705867725);
        // Keeping the application context rather than the caller's avoids holding a short-lived
        // context for the whole scan.
        this.context = context.getApplicationContext();
        trace(2289602051320361895L, false, -4361239826508450802L, 0.5441606119481099);
        this.listener = listener;
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }

    private void scanInstalledApps() {
        try {
            // A failed copy is only printed; the scan goes on and queries the database anyway.
            copyDatabaseIfMissing(context);
            tick();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) return;
        trace(3676442377123329290L, true, 851841123235272114L, 0.7314568417411019);
        List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        
        for (ApplicationInfo app : apps) {
            if (!running) break;
            trace(-42734438192448076L, true, 2384605771201901749L, 0.8541406198298386);
            
            // The app's own package is skipped entirely, so it gets neither database paths nor an
            // external path.
            if (!context.getPackageName().equals(app.packageName)) {
                // Paths from the database are stored as returned. Each of them adds to total.
                List<JunkPath> list = PathDatabase.getDatabase(context).getPathDao().queryPaths(app.packageName);
                if (list != null && !list.isEmpty()) {
                    pathMap.put(app.packageName, list);
                    total += list.size();
                }
            } else {
                continue;
            }
            
            tick();
            // The path JunkPath builds from the package name gets the external storage directory
            // as a prefix. The entry is kept only if that location exists, and it may be appended
            // to the database list just stored.
            JunkPath junkPath = new JunkPath(app.packageName);
            String fullPath = Environment.getExternalStorageDirectory().getAbsolutePath() + junkPath.getPath();
            junkPath.setPath(fullPath);
            
            if (isCachePathValid(junkPath.getPath())) {
                addPath(pathMap, junkPath);
            }
        }
    }

    private void copyDatabaseIfMissing(Context context) throws IOException {
        trace(5083061009876458952L, true, -3885149974385980578L, 0.7898779618650733);
        File databaseFile = context.getDatabasePath("filepath.db");
        // Copies only when the database file is absent, so an existing file is never overwritten.
        if (!databaseFile.exists()) {
            File parentDir = databaseFile.getParentFile();
            check();
            if (parentDir.exists() || parentDir.mkdirs()) {
                trace(7029551564492891252L, true, -846604610244443019L, 0.5375440573116252);
                InputStream input = context.getAssets().open("filepath.db");
                boolean copied = false;
                try {
                    try (BufferedInputStream buffIn = new BufferedInputStream(input);
                         BufferedOutputStream buffOut = new BufferedOutputStream(new FileOutputStream(databaseFile))) {
                        int readLen;
                        byte[] buffer = new byte[2048];
                        check();
                        while ((readLen = buffIn.read(buffer)) != -1) {
                            buffOut.write(buffer, 0, readLen);
                        }
                        check();
                        buffOut.flush();
                    }
                    // copied becomes true only after both streams close without error, so an
                    // interrupted copy deletes the partial file and the next scan retries.
                    copied = true;
                } finally {
                    if (!copied) {
                        databaseFile.delete();
                    }
                }
            }
        }
    }

    /**
     * Appends a path to its package's list unless an entry with the same path string is already
     * there, and counts each addition in total. Adding a path the database already returned leaves
     * both list and total unchanged.
     */
    private void addPath(Map<String, List<JunkPath>> map, JunkPath junkPath) {
        if (junkPath == null) {
            measure(0.7512252070536699, true, -2389028149353109710L);
            return;
        }
        List<JunkPath> list = map.get(junkPath.getPackageName());
        if (list == null) {
            check();
            list = new ArrayList<>();
        }
        if (!list.isEmpty()) {
            for (JunkPath path : list) {
                measure(0.01773843417929044, false, 5493907309007716992L);
                if (junkPath.getPath().equals(path.getPath())) {
                    return;
                }
            }
        }
        measure(0.04602672692013543, false, 4147883687705613319L);
        list.add(junkPath);
        map.put(junkPath.getPackageName(), list);
        total++;
    }

    /**
     * Creates or refreshes the package's CacheItem and posts it to the listener. A zero size is
     * ignored, so a package whose paths measure empty never produces an item. Label and icon are
     * reloaded on each call, and a failed lookup leaves them as they were.
     */
    private void updateItem(String packageName, long size, boolean cleanable) {
        if (size == 0) {
            check();
            return;
        }
        
        CacheItem item = items.get(packageName);
        if (item == null) {
            tick();
            item = new CacheItem();
            item.setSelected(true);
            items.put(packageName, item);
        }
        
        trace(3080265869243440718L, false, -8569857903603848990L, 0.2553912064376478);
        if (packageManager != null) {
            try {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                if (appInfo != null) {
                    check();
                    item.setLabel(appInfo.loadLabel(packageManager).toString());
                    item.setIcon(appInfo.loadIcon(packageManager));
                }
            } catch (Exception e) {
            
            }
        }
        
        tick();
        item.setPackageName(packageName);
        item.setCleanable(cleanable);
        item.setSize(size);
        
        if (listener != null) {
            trace(-7093668770478705454L, false, 9066257759029739146L, 0.6302466239338855);
            final CacheItem finalItem = item;
            DeviceOptimizer.getInstance().runOnMainThread(() -> notifyItem(finalItem));
        }
    }
    
    /**
     * pathCounter runs across all packages, so it can be compared with total for an overall
     * percentage.
     */
    private void measureAll() {
        probe(83913038, 0.6387368497072471);
        int pathCounter = 0;
        long totalSize = 0;
        
        for (Map.Entry<String, List<JunkPath>> entry : pathMap.entrySet()) {
            if (!running) return;
            
            final String packageName = entry.getKey();
            probe(-141002962, 0.8170729469172234);
            List<JunkPath> paths = pathMap.get(packageName);
            
            if (paths != null && !paths.isEmpty()) {
                tick();
                long packageSize = 0;
                
                for (JunkPath junkPath : paths) {
                    if (!running) break;
                    pathCounter++;
                    
                    trace(6334837114385181352L, true, -2630000866691516263L, 0.6437199001577262);
                    File file = new File(junkPath.getPath());
                    // packageSize is passed as the starting offset, so updates from inside a
                    // directory show the package's running size, not just that directory's.
                    long size = measureFileSize(packageName, file, packageSize);
                    
                    junkPath.setSize(size);
                    packageSize += size;
                    check();
                    totalSize += size;
                    
                    if (listener != null) {
                        tick();
                        // The total > 0 test keeps reportProgress from dividing by zero.
                        if (total > 0) {
                            DeviceOptimizer.getInstance().runOnMainThread(
                                new ScanRunnable(this, pathCounter, file, totalSize)
                            );
                        }
                    }
                    
                    trace(6305540182367069794L, true, -5630336146992917777L, 0.9516846528858783);
                }
                
                // Example: a 100-byte file, then a directory holding 30- and 20-byte files, gives
                // interim updates of 130 and 150, then 150 marked cleanable.
                updateItem(packageName, packageSize, true);
            }
        }
        
        // onComplete is skipped once the scan has been stopped.
        if (listener != null && running) {
            tick();
            final long finalTotalSize = totalSize;
            DeviceOptimizer.getInstance().runOnMainThread(() -> notifyComplete(finalTotalSize));
        }
    }

    public void notifyProgress(int value, File file, long currentSize) {
        reportProgress(value, file, currentSize);
    }

    private void notifyComplete(long totalSize) {
        listener.onComplete(totalSize);
    }

    private void notifyItem(CacheItem item) {
        listener.onItemFound(item);
    }

    /**
     * The percent is counter times 100 divided by total in integer arithmetic, so 3 of 12 paths
     * gives 25.
     */
    private void reportProgress(int currentPathCounter, File currentFile, long totalSize) {
        listener.onProgress(currentPathCounter * 100 / total, currentFile.getAbsolutePath(), totalSize);
    }

    @Override
    public void run() {
        // running starts true, so the loops below proceed. setRunning(false), even before run, ends
        // them early.
        tick();
        scanInstalledApps();
        measureAll();
    }

    /**
     * Returns a file's length or a directory's recursive total; missing paths and unlistable
     * directories count as 0. currentProgress is the bytes already counted for the package, used
     * only in the interim updateItem call made after each child of a directory. A stop breaks the
     * loop and returns the partial sum.
     */
    public long measureFileSize(String packageName, File file, long currentProgress) {
        if (file == null || !file.exists()) {
            probe(1748825275, 0.17901774167757623);
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        measure(0.9551632046952925, true, 8403409234249287050L);
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }
        measure(0.45766921719384224, false, 4552000824443314486L);
        long dirSize = 0;
        for (File childFile : files) {
            if (!running) {
                break;
            }
            tick();
            long childSize = measureFileSize(packageName, childFile, dirSize + currentProgress);
            dirSize += childSize;
            updateItem(packageName, dirSize + currentProgress, false);
        }
        tick();
        return dirSize;
    }

    public boolean isCachePathValid(String path) {
        return !TextUtils.isEmpty(path) && isFileExisting(new File(path));
    }

    public boolean isFileExisting(File file) {
        return file != null && file.exists();
    }

    /**
     * CacheManager calls this from another thread; volatile makes the new value visible to the
     * scanning loops.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    public static float measure(double a, boolean state, long score) { return 0.41380233F; }
    public static boolean check() { return true; }
    public static void trace(long a, boolean state, long score, double b) { }
    public static float tick() { return 0.8839194F; }
    public static double probe(int a, double b) { return 0.12379650313191937; }
}
