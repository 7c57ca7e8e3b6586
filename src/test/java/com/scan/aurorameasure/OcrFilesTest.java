package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cleaner.feature.audit.ui.scan.select.ImagePreviewActivity;
import app.core.feature.filescan.ui.manager.base.AbstractFileScanFragment;
import app.core.feature.filescan.ui.manager.base.AppListFragment;
import app.core.feature.filescan.ui.manager.base.ImageScanFragment;
import app.core.feature.filescan.ui.manager.base.MusicScanFragment;
import app.core.feature.filescan.ui.manager.base.VideoListFragment;
import app.cache.scan.CacheItem;
import app.cache.scan.CacheManager;
import app.cache.scan.CleanListener;
import app.cache.scan.ScanListener;
import app.optimizer.DeviceOptimizer;
import app.pub.identify.ui.ocr.album.AlbumSelectActivity;
import app.pub.identify.ui.ocr.album.OcrCameraActivity;
import app.pub.identify.ui.ocr.album.OcrResultActivity;
import app.pub.identify.ui.ocr.dialog.ExportSuccessDialog;
import app.pub.identify.ui.ocr.dialog.OcrExportDialog;
import app.scan.identify.ui.ocr.screen.OcrPageActivity;
import com.app.identify.ui.identify.dialog.VipAdTipDialog;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import stubs.server.StubServers;
import vch.qqf.common.module.QfqFragmentModule;

/** OCR with export, the file manager tab and the cleaner engines, each from its real caller. */
@RunWith(RobolectricTestRunner.class)
public class OcrFilesTest {

    /** The device's MediaStore: rows inserted by the test or the app, answered, written and deleted as the media provider does. */
    public static class MediaProvider extends ContentProvider {
        static final List<ContentValues> rows = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Override public boolean onCreate() { return true; }

        /** The rows of the uri's table (images, video, audio, downloads; one row for an item uri) that match "col=? and col=?". */
        private static List<ContentValues> select(Uri uri, String selection, String[] args) {
            List<ContentValues> out = new ArrayList<>();
            List<String> path = uri.getPathSegments();
            for (ContentValues row : rows) {
                boolean match = path.get(1).equals(row.getAsString("table"))
                        && (!uri.getLastPathSegment().matches("\\d+") || uri.getLastPathSegment().equals(row.getAsString("_id")));
                String[] terms = selection == null ? new String[0] : selection.split(" and ");
                for (int i = 0; i < terms.length; i++) {
                    match &= args[i].equals(row.getAsString(terms[i].replace("=?", "").trim()));
                }
                if (match) {
                    out.add(row);
                }
            }
            return out;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<ContentValues> sorted = select(uri, selection, args);
            if (sortOrder != null) { // "<column> desc"
                String column = sortOrder.split(" ")[0];
                sorted.sort((x, y) -> Long.compare(y.getAsLong(column), x.getAsLong(column)));
            }
            for (ContentValues row : sorted) {
                Object[] out = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    out[i] = row.get(projection[i]);
                }
                cursor.addRow(out);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            List<ContentValues> gone = select(uri, selection, args);
            rows.removeAll(gone);
            getContext().getContentResolver().notifyChange(uri, null);
            return gone.size();
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put("table", uri.getPathSegments().get(1));
            row.put("_id", String.valueOf(rows.size() + 1));
            if (!row.containsKey("_data")) {
                row.put("_data", new File(Environment.getExternalStorageDirectory(),
                        row.getAsString("relative_path") + row.getAsString("_display_name")).getAbsolutePath());
            }
            rows.add(row);
            return Uri.withAppendedPath(uri, row.getAsString("_id"));
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = new File(select(uri, null, null).get(0).getAsString("_data"));
            file.getParentFile().mkdirs();
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.parseMode(mode));
        }

        @Override public String getType(Uri uri) { return null; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            List<ContentValues> changed = select(uri, selection, args);
            for (ContentValues row : changed) {
                row.putAll(values);
            }
            return changed.size();
        }
    }

    @Rule
    public final StubServers servers = new StubServers();
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        MediaProvider.rows.clear();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Android runs the manifest's androidx.startup initializers at process start; Robolectric does not
        // (and androidx.tracing, which AppInitializer needs, is not on the class path).
        new phone.optimize.feature.audit.init.SdkInitializer().create(run.app());
        // The device's shared storage volume.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        // The user has let the app manage all files (the file manager asks for it in Settings).
        shadowOf((android.app.AppOpsManager) run.app().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                "android:manage_external_storage", run.app().getApplicationInfo().uid, run.app().getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(run.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
        // The device's back camera.
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        // The app server's Baidu/GetAccessToken call cannot pass EncryptionInterceptor here (its header
        // name is a hidden string), so the OCR token it would have stored is in place, in TokenManager's form.
        app.vision.recognition.api.bean.AccessToken token = new app.vision.recognition.api.bean.AccessToken();
        token.setExpiresIn(2592000);
        token.setAccess_token("24.local.OCR_TOKEN_KEY");
        com.tencent.mmkv.MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", com.blankj.utilcode.util.GsonUtils.toJson(token));
    }

    private File photo(String name, long modified) throws Exception {
        File file = new File(run.app().getExternalFilesDir(null), name);
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, modified, "image/jpeg");
        return file;
    }

    /** Inserts a MediaStore row for the file, as the media scanner does. */
    private File media(Uri table, File file, long modified, String mime) throws Exception {
        if (!file.exists()) {
            Files.write(file.toPath(), new byte[2048]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        values.put(MediaStore.MediaColumns.DATE_ADDED, modified);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put("duration", 125_000L);
        run.app().getContentResolver().insert(table, values);
        return file;
    }

    private static void clickItem(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
    }

    private static DialogFragment dialog(FragmentManager manager, Class<? extends DialogFragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return (DialogFragment) f;
            if (f.isAdded()) {
                DialogFragment inner = dialog(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** Album pick → page → Baidu OCR → result (copy, save) → export gated by VIP/reward → converter → success. */
    @Test
    public void ocrFromAlbumToResultAndExport() throws Exception {
        File picked = photo("page.jpg", 1_700_000_000L);
        // Home's OCR entry (FeatureNavigator type 2, the tool grid) opens the camera screen.
        Activity home = StartTest.startToHome(run);
        OcrCameraActivity.start(home);
        assertTrue(run.runUntil(() -> run.top() instanceof OcrCameraActivity, 5));
        OcrCameraActivity camera = (OcrCameraActivity) run.top();
        run.click(R.id.iv_album);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof AlbumSelectActivity, 10));
        RecyclerView album = run.top().findViewById(R.id.rv_album);
        assertTrue(run.runUntil(() -> album.getAdapter().getItemCount() == 1, 10));
        clickItem(album, 0);
        run.click(R.id.tv_import);
        TextView complete = camera.findViewById(R.id.tv_complete);
        assertTrue(run.runUntil(() -> run.top() == camera && complete.getVisibility() == View.VISIBLE, 10));

        run.click(R.id.tv_complete);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof OcrPageActivity, 10));
        run.click(R.id.tv_operation);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + run.reached(),
                run.runUntil(() -> run.top() instanceof OcrResultActivity, 30));
        OcrResultActivity result = (OcrResultActivity) run.top();
        String text = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        assertEquals("第1行 320x240\n第2行 320x240\n", text); // the stub's words for the picked 320x240 page

        RecyclerView tools = result.findViewById(R.id.rv_content);
        run.runUntil(() -> laidOut(result) && tools.findViewHolderForAdapterPosition(2) != null, 2);
        clickItem(tools, 1); // copy
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        View picture = result.findViewById(R.id.iv_original);
        assertEquals(View.GONE, picture.getVisibility());
        clickItem(tools, 2); // proofread: the picture shows beside the text, and hides again on the next tap
        assertEquals(View.VISIBLE, picture.getVisibility());
        run.runUntil(() -> false, 1); // past the double-tap guard
        clickItem(tools, 2);
        assertEquals(View.GONE, picture.getVisibility());
        run.click(R.id.tv_save);
        File ocrDir = new File(result.getFilesDir(), "OCR");
        assertTrue(run.runUntil(() -> ocrDir.list() != null && ocrDir.list().length == 1, 10));

        // Export (PDF, the preselected format) through the converter. The VIP / reward gate is asked only when
        // DeviceInfoService.isVipCheckEnabled(), i.e. once the ad SDK's config has loaded; it has not in this build,
        // so the export goes straight on.
        String picPath = result.getIntent().getStringExtra("picFilePath");
        OcrExportDialog export = new OcrExportDialog();
        export.showWithImage(result.getSupportFragmentManager(), "export", null, true, picPath);
        run.runUntil(() -> export.getView() != null, 2);
        assertEquals(app.service.ServiceRegistry.getDeviceInfoService().isVipCheckEnabled(), ads.reward.SdkFacade.isInitialized());
        export.getView().findViewById(R.id.tv_export).performClick();
        boolean exported = run.runUntil(() -> dialog(result.getSupportFragmentManager(), ExportSuccessDialog.class) != null, 30);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "", exported);
        assertNull(dialog(result.getSupportFragmentManager(), VipAdTipDialog.class));
        ContentValues download = MediaProvider.rows.get(MediaProvider.rows.size() - 1);
        assertTrue(download.getAsString("_display_name"), download.getAsString("_display_name").endsWith(".pdf"));
        byte[] pdf = Files.readAllBytes(new File(download.getAsString("_data")).toPath());
        assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));

        // Word: the converter's .docx is saved as .docx.
        RecyclerView formats = export.getView().findViewById(R.id.rv_content);
        run.runUntil(() -> laidOut(export.getDialog().getWindow().getDecorView()) && formats.findViewHolderForAdapterPosition(1) != null, 2);
        clickItem(formats, 1);
        export.getView().findViewById(R.id.tv_export).performClick();
        assertTrue(run.runUntil(() -> MediaProvider.rows.get(MediaProvider.rows.size() - 1).getAsString("_display_name").endsWith(".docx")
                && MediaProvider.rows.get(MediaProvider.rows.size() - 1).getAsInteger("is_pending") == 0, 30));
        byte[] docx = Files.readAllBytes(new File(MediaProvider.rows.get(MediaProvider.rows.size() - 1).getAsString("_data")).toPath());
        assertEquals("PK", new String(docx, 0, 2, "ISO-8859-1"));
    }

    /** The converter takes the upload but answers without a token: the export's loading dialog closes. */
    @Test
    public void exportWithoutConverterTokenClosesLoading() throws Exception {
        java.util.concurrent.atomic.AtomicInteger uploads = new java.util.concurrent.atomic.AtomicInteger();
        stubs.server.StubHttpServer converter = new stubs.server.StubHttpServer() {
            @Override
            protected Response handle(Request request) {
                uploads.incrementAndGet();
                return Response.json(java.util.Map.of("code", 0, "msg", "ok", "result", java.util.Map.of()));
            }
        };
        converter.start(0);
        System.setProperty("app.convert.url", converter.getUrl().replaceAll("/$", ""));
        try {
            AppCompatActivity host = (AppCompatActivity) run.start(new Intent(run.app(), AppCompatActivity.class), null, -1);
            OcrExportDialog export = new OcrExportDialog();
            export.showWithImage(host.getSupportFragmentManager(), "export", null, true, photo("page.jpg", 1_700_000_000L).getAbsolutePath());
            run.runUntil(() -> export.getView() != null, 2);
            export.getView().findViewById(R.id.tv_export).performClick();
            assertTrue(run.runUntil(() -> uploads.get() == 1 && dialog(host.getSupportFragmentManager(), LoadingDialog.class) == null, 10));
        } finally {
            converter.stop();
        }
    }

    /**
     * The audit_4_phone_optimize tab lists MediaStore images, videos, music and the installed apps; images are
     * selected, one is unselected in the preview, the other deleted, and the counts are reset after the delete.
     */
    @Test
    public void fileManagerListsSelectsPreviewsAndDeletes() throws Exception {
        File a = photo("a.jpg", 1_700_000_000L);
        File b = photo("b.jpg", 1_700_000_100L);
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new File(run.app().getExternalFilesDir(null), "v.mp4"), 1_700_000_000L, "video/mp4");
        media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new File(run.app().getExternalFilesDir(null), "m.mp3"), 1_700_000_000L, "audio/mpeg");
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(run.app().getPackageManager()).installPackage(other);

        QfqFragmentModule module = (QfqFragmentModule) core.HttpResult.get("audit_4_phone_optimize").newInstance();
        Activity host = run.start(new Intent(run.app(), AppCompatActivity.class), null, -1);
        Fragment tab = module.createFragment();
        ((AppCompatActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(run.runUntil(() -> laidOut(host) && listed(tab, ImageScanFragment.class) == 3, 10)); // one day title + two images
        ImageScanFragment images = tabOf(tab, ImageScanFragment.class);

        images.checkAllTab.findViewById(R.id.iv_all).performClick();
        assertEquals(2, images.selectedCount);
        assertEquals(a.length() + b.length(), images.selectedSize);

        // Preview the newest image (b), unselect it there and go back: the tab takes the preview's counts.
        run.runUntil(() -> laidOut(host) && images.recyclerView.findViewHolderForAdapterPosition(1) != null, 2);
        clickItem(images.recyclerView, 1);
        assertTrue(run.runUntil(() -> run.top() instanceof ImagePreviewActivity, 5));
        run.click(R.id.tv_choose);
        run.click(R.id.iv_page_back);
        assertTrue(run.runUntil(() -> run.top() == host, 5));
        assertEquals(1, images.selectedCount);
        assertEquals(a.length(), images.selectedSize);

        images.getView().findViewById(R.id.btn_optimize).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive).performClick();
        assertTrue(run.runUntil(() -> listed(tab, ImageScanFragment.class) == 2, 5));
        assertEquals(b.getAbsolutePath(), MediaProvider.rows.get(0).getAsString("_data")); // a deleted, b kept
        assertEquals("video", MediaProvider.rows.get(1).getAsString("table"));
        assertEquals(0, images.selectedCount);
        assertEquals(0L, images.selectedSize);

        com.google.android.material.tabs.TabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertTrue(run.runUntil(() -> laidOut(host) && listed(tab, VideoListFragment.class) == 2, 5)); // title + video
        tabs.getTabAt(2).select();
        assertTrue(run.runUntil(() -> laidOut(host) && listed(tab, AppListFragment.class) == 1, 5));
        tabs.getTabAt(3).select();
        assertTrue(run.runUntil(() -> laidOut(host) && listed(tab, MusicScanFragment.class) == 1, 5));
    }

    /** Lays the screen out on a 1080x1920 display (Robolectric does not lay out views itself). */
    private static boolean laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    private static boolean laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }

    private static <T extends Fragment> T tabOf(Fragment tab, Class<T> type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Rows listed by the given tab, or -1 while it is not created. */
    private static int listed(Fragment tab, Class<? extends AbstractFileScanFragment<?>> type) {
        AbstractFileScanFragment<?> f = tabOf(tab, type);
        return f == null ? -1 : f.getAdapter().getData().size();
    }

    /** Junk scan finds and cleans another app's cache; RAM boost and power saving run. */
    @Test
    public void cleanerScansCleansBoostsAndSavesPower() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(run.app().getPackageManager()).installPackage(other);
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.other/cache");
        cache.mkdirs();
        Files.write(new File(cache, "junk.tmp").toPath(), new byte[4096]);

        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DeviceOptimizer.getInstance().launchJunkClean(caller, "", 0, "", 0);
        Intent junkIntent = shadowOf(caller).getNextStartedActivityForResult().intent;
        QfqJunkActivity junk = (QfqJunkActivity) run.start(junkIntent, null, -1);
        android.widget.LinearLayout root = (android.widget.LinearLayout)
                ((android.view.ViewGroup) junk.findViewById(android.R.id.content)).getChildAt(0);
        View button = root.getChildAt(1);
        assertTrue(run.runUntil(button::isEnabled, 10));
        button.performClick();
        assertTrue(run.runUntil(() -> !cache.exists() || cache.list().length == 0, 10));

        android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((android.app.ActivityManager) caller.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        DeviceOptimizer.getInstance().launchRamScan(caller, "", 0, "");
        QfqScanRamActivity ram = (QfqScanRamActivity) run.start(shadowOf(caller).getNextStartedActivityForResult().intent, null, -1);
        TextView status = (TextView) ((android.view.ViewGroup) ram.findViewById(android.R.id.content)).getChildAt(0);
        String boosting = ram.getString(R.string.infra_ram_boosting);
        assertTrue(run.runUntil(() -> !status.getText().toString().equals(boosting), 30));
        assertTrue(status.getText().toString(), !status.getText().toString().equals(ram.getString(R.string.infra_ram_failed)));

        shadowOf((android.app.AppOpsManager) caller.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                "android:write_settings", android.os.Process.myUid(), caller.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf((android.app.NotificationManager) caller.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationPolicyAccessGranted(true);
        DeviceOptimizer.getInstance().enablePowerSaving(caller);
        assertEquals(25, Settings.System.getInt(caller.getContentResolver(), "screen_brightness"));
        assertEquals(0, Settings.System.getInt(caller.getContentResolver(), "screen_brightness_mode"));
        assertEquals(60000, Settings.System.getInt(caller.getContentResolver(), "screen_off_timeout"));
    }

    /** A scan or a clean that a new one replaces before the worker gets to it ends there: one of each reports. */
    @Test
    public void junkScanAndCleanReplacedBeforeTheyRunReportOnce() throws Exception {
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        worker.execute(() -> { try { busy.await(); } catch (InterruptedException e) { } });
        int[] heard = new int[2];
        ScanListener scans = new ScanListener() {
            @Override public void onProgress(int percent, String path, long size) { }
            @Override public void onComplete(long totalSize) { heard[0]++; }
            @Override public void onItemFound(CacheItem item) { }
        };
        CleanListener cleans = new CleanListener() {
            @Override public void onStart() { }
            @Override public void onFinish() { heard[1]++; }
        };
        List<String> paths = java.util.Collections.singletonList(new File(run.app().getCacheDir(), "junk").getPath());
        DeviceOptimizer.getInstance(); // made on the main thread, as the app does before a scan
        CacheManager manager = new CacheManager();
        manager.start(run.app(), worker, scans);
        manager.start(run.app(), worker, scans);
        manager.startClean(paths, worker, cleans);
        manager.startClean(paths, worker, cleans);
        busy.countDown();
        worker.shutdown();
        assertTrue(worker.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS));
        run.runUntil(() -> false, 1);
        assertEquals("[1, 1]", java.util.Arrays.toString(heard));
    }

    /** A junk path that only the path database lists for an app is reported, so it can be cleaned. */
    @Test
    public void junkScanReportsPathsOfThePathDatabase() throws Exception {
        PackageInfo listed = new PackageInfo();
        listed.packageName = "com.example.listed";
        listed.applicationInfo = new ApplicationInfo();
        listed.applicationInfo.packageName = listed.packageName;
        shadowOf(run.app().getPackageManager()).installPackage(listed);
        File junk = new File(Environment.getExternalStorageDirectory(), "listed/temp");
        junk.mkdirs();
        Files.write(new File(junk, "junk.tmp").toPath(), new byte[4096]);
        File database = run.app().getDatabasePath("filepath.db");
        database.getParentFile().mkdirs();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(database, null)) {
            db.execSQL("CREATE TABLE path (package_name TEXT NOT NULL, path TEXT NOT NULL)");
            db.execSQL("INSERT INTO path VALUES (?, ?)", new Object[]{listed.packageName, junk.getAbsolutePath()});
        }
        // A new process opens this test's path database.
        java.lang.reflect.Field instance = qlib.core.system.junk.database.PathDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        QfqJunkActivity screen = (QfqJunkActivity) run.start(new Intent(run.app(), QfqJunkActivity.class), null, -1);
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(run.runUntil(root.getChildAt(1)::isEnabled, 10));
    }
}
