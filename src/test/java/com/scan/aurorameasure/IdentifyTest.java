package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.camera2.ValueStore;
import app.core.identify.ui.identify.result.CommonResultActivity;
import app.scan.identify.ui.identify.dialog.IdentifySaveSuccessDialog;
import app.core.identify.ui.identify.scan.camera.AuditIdentifyActivity;
import app.core.identify.ui.identify.scan.camera.ScanCameraActivity;
import app.core.identify.ui.identify.scan.camera.ScanResultActivity;
import app.main.identify.ui.identify.fragment.CertificateScanFragment;
import app.main.identify.ui.identify.fragment.IdentifyCategoryFragment;
import app.main.identify.ui.identify.fragment.QrCodeLogoFragment;
import app.main.identify.ui.identify.page.certificate.CertificateScanActivity;
import app.main.identify.ui.identify.page.qrcode.CreateQrCodeActivity;
import app.main.identify.ui.identify.page.qrcode.QrCodeIndexActivity;
import app.main.identify.ui.identify.page.qrcode.QrCodePreviewActivity;
import app.main.module.ui.pages.home.fragment.IdentifyAuditFragment;
import app.dao.Article;
import app.feature.HistoryDbManager;
import com.app.module.ui.module.identify.IdentifyResultActivity;
import com.obmeren.module.ui.module.identify.audit.AuditResultActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.HistoryActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.HistoryDetailActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.PhotoViewActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.QrCodeResultActivity;
import stubs.server.StubServers;

/** Identification, scan and audit, history, QR codes, certificates. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTest {
    @Rule
    public final StubServers servers = new StubServers();
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        run.cameraWithTokens("OCR_TOKEN_KEY", "IMG_TOKEN_KEY");
        // Each test starts with the empty history of a new install (HistoryDbManager keeps its database open across tests).
        HistoryDbManager.getInstance().getHistoryDao().deleteAll();
        HistoryDbManager.getInstance().getRequestDao().deleteAll();
    }

    /** A real JPEG in the app's storage, as the album would hand it over. */
    private File photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 140, 60));
        Paint paint = new Paint();
        paint.setColor(Color.YELLOW);
        canvas.drawCircle(240, 180, 90, paint);
        File file = new File(run.app().getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps the album button of the top screen and picks the file in the system picker. */
    private void pickFromAlbum(int albumId, File file) {
        Activity screen = run.top();
        screen.findViewById(albumId).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no album picker from " + screen, pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        run.runUntil(() -> false, 1);
    }

    /** A module's fragment in a plain host, as the home tab holds it. */
    private Fragment host(Fragment fragment) {
        AppCompatActivity host = (AppCompatActivity) run.start(new Intent(run.app(), AppCompatActivity.class), null, -1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        run.runUntil(() -> false, 1);
        return fragment;
    }

    /** Clicks a view of the dialog that the fragment (or the top screen) shows. */
    private void clickInDialog(FragmentManager manager, int viewId) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(viewId) != null) {
                f.getView().findViewById(viewId).performClick();
                run.runUntil(() -> false, 1);
                return;
            }
        }
        throw new AssertionError("no dialog with view " + viewId + " in " + manager.getFragments());
    }

    private static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
    }

    /** Plant identification from the daily tool: album photo, crop, compress, recognise, result. */
    @Test
    public void identifyPlantFromAlbumOpensResult() throws Exception {
        run.followStartsOfClosingScreens();
        Intent intent = new Intent(run.app(), gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.IdentifyCameraActivity2.class);
        intent.putExtra("typeIds", new int[]{4, 5});
        intent.putExtra("isFromDailyTool", true);
        intent.putExtra("IDENTIFY_TYPE", 4);
        run.start(intent, null, -1);
        pickFromAlbum(R.id.iv_album, photo());
        run.click(R.id.tv_confirm);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof IdentifyResultActivity, 30));
        assertNotNull(ValueStore.getInstance().get("IDENTIFY_IMG_DATA"));
    }

    /** General scan from the scan tab: permission, album, crop, recognise, core ScanResultActivity. */
    @Test
    public void generalScanOpensResult() throws Exception {
        run.followStartsOfClosingScreens();
        Fragment tab = host(IdentifyCategoryFragment.newInstance());
        clickItem(tab.getView().findViewById(R.id.rv_content), 0);
        clickInDialog(tab.getChildFragmentManager(), R.id.tv_allow);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof ScanCameraActivity, 10));
        pickFromAlbum(R.id.album_button, photo());
        run.click(R.id.tv_confirm);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof ScanResultActivity, 30));
    }

    /** Plant audit from its tab to the result page; after three audits the day's limit stops a fourth. */
    @Test
    public void auditIdentifiesThreeTimesADay() throws Exception {
        Fragment tab = host(IdentifyAuditFragment.newInstance());
        tab.getView().findViewById(R.id.tv_identify).performClick();
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof AuditIdentifyActivity, 10));
        Activity audit = run.top();
        File photo = photo();
        for (int i = 0; i < 3; i++) {
            pickFromAlbum(R.id.iv_album, photo);
            assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof AuditResultActivity, 30));
            run.top().finish();
            assertTrue(run.runUntil(() -> run.top() == audit, 5));
        }
        assertTrue(HistoryDbManager.getInstance().isRepeatedToday(audit.getIntent().getIntExtra("IDENTIFY_TYPE", -1)));
        audit.findViewById(R.id.iv_album).performClick();
        assertNull(shadowOf(audit).getNextStartedActivityForResult());
    }

    /** A saved record in the history list, its detail, its zoomable photo, then deleting it. */
    @Test
    public void historyOpensRecordPhotoAndDeletes() throws Exception {
        Article record = new Article();
        record.setType(4);
        record.setTitle(com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setSummary(photo().getAbsolutePath());
        HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(record);

        Activity history = run.start(new Intent(run.app(), HistoryActivity.class), null, -1);
        RecyclerView groups = history.findViewById(R.id.rv_content);
        assertTrue(run.runUntil(() -> groups.getAdapter().getItemCount() == 1, 5));
        clickItem(groups, 0);
        clickItem(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item), 0);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof HistoryDetailActivity, 5));
        run.click(R.id.iv_cover);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof PhotoViewActivity, 5));
        run.top().finish();
        run.runUntil(() -> run.top() instanceof HistoryDetailActivity, 2);
        run.click(R.id.tv_delete);
        assertTrue(run.runUntil(() -> run.top() == history, 5));
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_scan_record).getVisibility());
        List<?> left = HistoryDbManager.getInstance().getGroupedHistory();
        assertTrue(String.valueOf(left), left == null || left.isEmpty());
    }

    /** An update whose schema gives a table a new NOT NULL column keeps the rows the table held. */
    @Test
    public void historyDatabaseUpgradeKeepsRowsOfATableThatGainedAColumn() {
        File file = run.app().getDatabasePath("upgrade.db");
        file.getParentFile().mkdirs();
        try (android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null)) {
            old.execSQL("CREATE TABLE \"RARE_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DATE_TIME\" INTEGER NOT NULL )");
            old.execSQL("INSERT INTO \"RARE_BEAN\" (\"DATE_TIME\") VALUES (1700000000000)");
            old.setVersion(app.dao.DaoMaster.SCHEMA_VERSION - 1);
        }
        org.greenrobot.greendao.database.Database db = new app.feature.DatabaseUpgradeHelper(run.app(), "upgrade.db").getWritableDb();
        List<app.dao.RareBean> kept = new app.dao.DaoMaster(db).newSession().getRareBeanDao().loadAll();
        db.close();
        assertEquals(1, kept.size());
        assertEquals(1700000000000L, (long) kept.get(0).getDateTime());
    }

    /** QR code from text with a logo, preview, save to the album; a scanned code's result is copied. */
    @Test
    public void createQrCodeAndCopyScannedResult() throws Exception {
        run.start(new Intent(run.app(), QrCodeIndexActivity.class), null, -1);
        ((EditText) run.top().findViewById(R.id.et_content)).setText("https://example.org/aurora");
        run.click(R.id.tv_create_qr_code);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CreateQrCodeActivity, 10));
        AppCompatActivity create = (AppCompatActivity) run.top();
        ImageView code = create.findViewById(R.id.iv_qr_code);
        Drawable plain = code.getDrawable();
        assertNotNull(plain);
        for (Fragment f : create.getSupportFragmentManager().getFragments()) {
            if (f instanceof QrCodeLogoFragment) {
                clickItem(f.getView().findViewById(R.id.rv_content), 0);
            }
        }
        assertNotSame(plain, code.getDrawable());
        run.click(R.id.tv_complete);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof QrCodePreviewActivity, 10));
        run.click(R.id.tv_save);
        run.runUntil(() -> false, 3);
        try (Cursor album = run.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, album.getCount());
        }

        Intent scanned = new Intent(run.app(), QrCodeResultActivity.class);
        scanned.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "https://example.org/scanned");
        run.start(scanned, null, -1);
        run.click(R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) run.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/scanned", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** ID card scan from the certificate tab: album photo, recognise, certificate result. */
    @Test
    public void idCardScanOpensCertificateResult() throws Exception {
        Fragment tab = host(CertificateScanFragment.newInstance());
        tab.getView().findViewById(R.id.ll_id_card).performClick();
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CertificateScanActivity, 10));
        pickFromAlbum(R.id.album_button, photo());
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top()
                instanceof app.main.identify.ui.identify.page.certificate.IdentifyResultActivity, 30));
    }

    /** Camera identify (plant) to the common result page, whose save puts the photo and its results in history. */
    @Test
    public void cameraIdentifyResultSavesToHistory() throws Exception {
        Intent intent = new Intent(run.app(), gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.IdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", 4);
        run.start(intent, null, -1);
        pickFromAlbum(R.id.album_button, photo());
        run.click(R.id.tv_confirm);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CommonResultActivity, 30));
        Activity result = run.top();
        int pages = ((androidx.viewpager2.widget.ViewPager2) result.findViewById(R.id.vp2)).getAdapter().getItemCount();
        assertTrue(pages > 0);
        String name = ((app.vision.recognition.api.bean.PlantAndFruitResult) ValueStore.getInstance().get("IDENTIFY_PLANT_DATA"))
                .getResult().get(0).getName();
        assertEquals(name, ((android.widget.TextView) result.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(result.getString(R.string.pub_identify_save), ((android.widget.TextView) result.findViewById(R.id.tv_copy_save)).getText().toString());
        run.click(R.id.tv_copy_save);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof IdentifySaveSuccessDialog, 10));
        List<Article> saved = HistoryDbManager.getInstance().getHistoryDao().loadAll();
        Article record = saved.get(saved.size() - 1);
        assertEquals(4, (int) record.getType());
        assertTrue(new File(record.getSummary()).exists());
        assertEquals(pages, HistoryDbManager.getInstance().getRequestDao().loadAll().stream()
                .filter(row -> record.getArticleId().equals(row.getCreateTime())).count());
    }

    /** A recognition whose server cannot be reached tells the screen, which ends its loading. */
    @Test
    public void cameraIdentifyWithServerDownEndsLoading() throws Exception {
        Intent intent = new Intent(run.app(), gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.IdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", 4);
        AppCompatActivity camera = (AppCompatActivity) run.start(intent, null, -1);
        pickFromAlbum(R.id.album_button, photo());
        servers.baidu.stop();
        run.click(R.id.tv_confirm);
        assertTrue(run.runUntil(() -> camera.getSupportFragmentManager().findFragmentByTag("loading") == null, 30));
        assertEquals(camera, run.top());
    }

    /** The identify tab's grid, in each style whose tile layout the adapter binds: titles, icons and the "new" label. */
    @Test
    public void identifyTabTilesShowTitlesAndIcons() {
        androidx.fragment.app.FragmentActivity home = StartTest.startToHome(run);
        for (String style : new String[]{"2", "3", "4", "6"}) {
            Fragment tab = run.tab(home, "{\"name\":\"QFQ_IDENTIFY\",\"ext\":{\"style\":\"" + style + "\",\"typeIds\":\"4,11\"}}");
            View plant = AppRun.item(tab.requireView(), R.id.rv_content, 0);
            View temperature = AppRun.item(tab.requireView(), R.id.rv_content, 1);
            assertEquals(style, run.app().getString(R.string.pub_identify_plant_identify),
                    ((android.widget.TextView) plant.findViewById(R.id.tv_title)).getText().toString());
            assertNotNull(style, ((ImageView) plant.findViewById(R.id.iv_icon)).getDrawable());
            assertEquals(style, View.GONE, plant.findViewById(R.id.tv_new_label).getVisibility());
            assertEquals(style, View.VISIBLE, temperature.findViewById(R.id.tv_new_label).getVisibility());
            home.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        }
    }

    /** The style-5 grid of the AI tab builds its cards, the red-envelope one from hidden (empty) texts. */
    @Test
    public void styleFiveGridBuildsItsCards() {
        app.fragments.IdentifyFragmentModule module = new app.fragments.IdentifyFragmentModule();
        module.init(run.app(), new com.google.gson.Gson().fromJson(
                "{\"name\":\"QFQ_AI\",\"ext\":{\"style\":\"5\",\"typeIds\":\"7,13,14\"}}", vch.qqf.common.dto.QfqModuleConfig.class));
        View grid = host(module.createFragment()).requireView();
        assertEquals(3, ((RecyclerView) grid.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertEquals("", ((android.widget.TextView) AppRun.item(grid, R.id.rv_content, 1).findViewById(R.id.tv_desc)).getText().toString());
    }

    /** The style-5 grid builds the same cards again when its view is rebuilt, as on a return from the back stack. */
    @Test
    public void styleFiveGridRebuildsItsCards() {
        Fragment grid = host(app.main.identify.ui.identify.fragment.IdentifyFunctionFragment.newInstance(5, "7,13,14", true));
        grid.getParentFragmentManager().beginTransaction().detach(grid).commitNow();
        grid.getParentFragmentManager().beginTransaction().attach(grid).commitNow();
        assertEquals(3, ((RecyclerView) grid.requireView().findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }
}
