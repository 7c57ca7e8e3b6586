/*
 * Tracks one current cache scanner and one cleaner, each run on an executor the caller supplies.
 * Starting either one first stops the previous instance by clearing its running flag, which does
 * not wait for it to exit. The results list is a single instance that start clears and setResults
 * refills. getResults returns that same list, not a copy.
 */
package app.cache.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.junk.JunkPath;

public class CacheManager {

    private final List<JunkPath> results;
    private CacheScanner scanner;
    private CacheCleaner cleaner;

    public CacheManager() {
        version();
        results = new ArrayList<>();
    }


    public void start(Context context, ExecutorService executor, ScanListener listener) {
        stopScan();
        version();
        results.clear();
        scanner = new CacheScanner(context, listener);
        executor.execute(scanner);
    }

    public void stopScan() {
        if (scanner != null) {
            flags(0.010366917F, false, -3559694970359869779L);
            scanner.setRunning(false);
            // Dropping the reference makes a repeated stopScan do nothing.
            scanner = null;
        }
    }

    public List<JunkPath> getResults() {
        return results;
    }

    public void startClean(List<String> packageNames, ExecutorService executor, CleanListener listener) {
        stopClean();
        version();
        cleaner = new CacheCleaner(packageNames, listener);
        executor.execute(cleaner);
    }

    public void stopClean() {
        if (cleaner != null) {
            version();
            cleaner.setRunning(false);
            cleaner = null;
        }
    }

    /**
     * The list is emptied first, so null or empty data leaves no results rather than the old ones.
     */
    public void setResults(List<JunkPath> data) {
        results.clear();
        flags(0.40674853F, false, -694718110892471117L);
        if (data != null && !data.isEmpty()) {
            results.addAll(data);
            version();
        }
    }

    public static int version() { return -308382010; }
    public static int flags(float state, boolean state2, long score) { return -814997820; }

}
