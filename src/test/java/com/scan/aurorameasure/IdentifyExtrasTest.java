package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import ad.adapter.AdAdapter;
import ads.AdListeners;
import ads.mediation.AdSdk;
import ads.mediation.StatusCallback;
import app.dialog.DialogBuilder;
import app.feature.FeatureNavigator;
import app.feature.IdentifyHelper;
import app.main.module.ui.module.common.dialog.RareEnvelopeDialog;
import app.main.module.ui.module.identify.scan.RedPaperScanActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.BindAlipayDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.RareBoxDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.RareTipDialog;
import app.main.module.ui.module.identify.scan2.ScanBodyActivity;
import app.main.module.ui.module.identify.scan2.ScanResultActivity;
import app.main.module.ui.module.identify.scan2.SelectBodyPartActivity;
import app.main.module.ui.pages.home.fragment.AiAuditFragment;
import app.sdk.login.LoginManager;
import app.service.ResultPageService;
import app.service.ServiceRegistry;
import com.app.identify.ui.identify.dialog.AdCommonTipDialog;
import com.app.identify.ui.identify.page.thermal.ThermalImageActivity;
import com.app.identify.ui.widget.CameraSurfaceView;
import com.obnevia.app.feature.app.dialog.thermal.SavePicDialog;
import gardavik.hwb2.qariflavse5.nellrto5.lnlodnqpvr2.transformresult.TransformCameraActivity;
import gardavik.hwb2.qariflavse5.nellrto5.lnlodnqpvr2.transformresult.TransformResultActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult.CountCameraActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult.CountCropActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult.CountHistoryDetailActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult.CountResultActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult.HistoryActivity;
import stubs.server.StubServers;
import vch.qqf.common.service.QfqService;

/** Counting, AI transform, X-ray and red packet, thermal camera: each from its real caller. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyExtrasTest {
    @Rule
    public final StubServers servers = new StubServers();
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        run.cameraWithTokens("IMG_TOKEN_KEY", "COUNT_OBJECT_TOKEN_KEY");
    }

    /** A light picture with the given number of dark round objects in a row. */
    private File picture(int objects) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        for (int i = 0; i < objects; i++) {
            canvas.drawCircle(200 + i * 80, 240, 25, paint);
        }
        File file = new File(run.app().getCacheDir(), "objects.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The user picks {@code file} in the album the screen opened. */
    private void pickFromAlbum(Activity screen, File file) {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no album opened", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private Activity host() {
        return run.start(new Intent(run.app(), AppCompatActivity.class), null, -1);
    }

    private DialogFragment dialog(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private <T extends DialogFragment> T dialog(AppCompatActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void countObjectsFromAlbumThroughBaiduSavesHistory() throws Exception {
        File photo = picture(3);
        IdentifyHelper.getInstance().openHelpPage(host());
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CountCameraActivity, 10));
        Activity camera = run.top();
        camera.findViewById(R.id.ll_album).performClick();
        pickFromAlbum(camera, photo);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CountCropActivity, 10));
        run.click(R.id.tv_start_count);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CountResultActivity, 30));
        TextView number = run.top().findViewById(R.id.tv_count_number);
        assertEquals("3", number.getText().toString());
        run.click(R.id.ll_save);
        run.runUntil(() -> false, 3);
        // Closing leaves the counting flow; the saved count is in the history and opens there.
        run.click(R.id.tv_close);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CountCameraActivity, 10));
        run.click(R.id.ll_history);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof HistoryActivity, 10));
        RecyclerView days = run.top().findViewById(R.id.rv_content);
        assertTrue("no saved count", run.runUntil(() -> firstRecord(days) != null, 10));
        firstRecord(days).performClick();
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CountHistoryDetailActivity, 10));
    }

    /** A count whose server cannot be reached ends on the result page as an error. */
    @Test
    public void countWithServerDownOpensErrorResult() throws Exception {
        File photo = picture(3);
        IdentifyHelper.getInstance().openHelpPage(host());
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CountCameraActivity, 10));
        Activity camera = run.top();
        camera.findViewById(R.id.ll_album).performClick();
        pickFromAlbum(camera, photo);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CountCropActivity, 10));
        servers.baidu.stop();
        run.click(R.id.tv_start_count);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CountResultActivity, 30));
        assertTrue(run.top().getIntent().getBooleanExtra("isError", false));
    }

    /** The first record of the grouped history: the first item of a list inside the list of days. */
    private static View firstRecord(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView && child != group && ((RecyclerView) child).getChildCount() > 0) {
                return ((RecyclerView) child).getChildAt(0);
            }
            if (child instanceof ViewGroup) {
                View found = firstRecord((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aiCartoonSampleOpensResultAndSaves() {
        AppCompatActivity host = (AppCompatActivity) host();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AiAuditFragment.newInstance()).commitNow();
        host.findViewById(R.id.iv_cartoon).performClick();
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof TransformCameraActivity, 10));
        // First visit: the sample sheet opens; "try" plays the sample and opens its result.
        AppCompatActivity camera = (AppCompatActivity) run.top();
        assertTrue(run.runUntil(() -> dialog(camera) != null, 5));
        dialog(camera).getView().findViewById(R.id.tv_try).performClick();
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof TransformResultActivity, 10));
        run.click(R.id.tv_save);
        run.runUntil(() -> false, 2);
        assertEquals("已保存图片到相册", toastText());
        try (Cursor album = run.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, album.getCount());
        }
    }

    /** A portrait: a skin-toned face with dark eyes and mouth on a background of the given colour. */
    private File portrait(String name, int background) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(226, 176, 142));
        canvas.drawOval(90, 80, 230, 280, paint);
        paint.setColor(Color.rgb(40, 30, 30));
        canvas.drawCircle(130, 160, 10, paint);
        canvas.drawCircle(190, 160, 10, paint);
        canvas.drawRect(135, 230, 185, 240, paint);
        File file = new File(run.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Opens the AI effect screen from its tile on the AI page and closes the first visit's sample sheet. */
    private AppCompatActivity effectScreen(int tile) {
        AppCompatActivity host = (AppCompatActivity) host();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AiAuditFragment.newInstance()).commitNow();
        host.findViewById(tile).performClick();
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof TransformCameraActivity, 10));
        AppCompatActivity camera = (AppCompatActivity) run.top();
        assertTrue(run.runUntil(() -> dialog(camera) != null, 5));
        dialog(camera).getView().findViewById(R.id.iv_close).performClick();
        run.runUntil(() -> dialog(camera) == null, 3);
        return camera;
    }

    /**
     * The user picks the photo on the effect screen; the result page shows the service's picture, saves it to the
     * album and goes back to take another. Returns the picture's address.
     */
    private String effectOf(AppCompatActivity camera, File photo) {
        camera.findViewById(R.id.iv_album).performClick();
        pickFromAlbum(camera, photo);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof TransformResultActivity, 30));
        Activity result = run.top();
        ImageView shown = result.findViewById(R.id.iv_result);
        assertTrue("result not shown", run.runUntil(() -> shown.getDrawable() != null, 10));
        run.click(R.id.tv_save);
        run.runUntil(() -> false, 2);
        assertEquals("已保存图片到相册", toastText());
        run.click(R.id.iv_re_take_pic);
        assertTrue(run.runUntil(() -> run.top() == camera, 5));
        return result.getIntent().getStringExtra("resultUrl");
    }

    private void assertTwoPhotosSaved(String first, String second) {
        assertTrue(first, first.startsWith(System.getProperty("app.tencent.url")));
        assertNotEquals(first, second);
        try (Cursor album = run.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(2, album.getCount());
        }
    }

    @Test
    public void aiCartoonOfOwnPhotosShownAndSaved() throws Exception {
        AppCompatActivity camera = effectScreen(R.id.iv_cartoon);
        assertTwoPhotosSaved(effectOf(camera, portrait("me.jpg", Color.rgb(70, 110, 200))),
                effectOf(camera, portrait("friend.jpg", Color.rgb(60, 160, 90))));
    }

    @Test
    public void changeAgeOfOwnPhotosShownAndSaved() throws Exception {
        AppCompatActivity camera = effectScreen(R.id.iv_change_age);
        // The user swipes the ages along and chooses the fifth (50 years).
        ((RecyclerView) camera.findViewById(R.id.rv_content)).scrollToPosition(4);
        AppRun.item(camera.getWindow().getDecorView(), R.id.rv_content, 4).performClick();
        assertTwoPhotosSaved(effectOf(camera, portrait("me.jpg", Color.rgb(70, 110, 200))),
                effectOf(camera, portrait("friend.jpg", Color.rgb(60, 160, 90))));
    }

    @Test
    public void aiEffectErrorEndsLoadingWithItsMessage() throws Exception {
        AppCompatActivity camera = effectScreen(R.id.iv_cartoon);
        camera.findViewById(R.id.iv_album).performClick();
        // A photo without a face: the service answers FailedOperation.DetectNoFace.
        pickFromAlbum(camera, picture(2));
        assertTrue(run.runUntil(() -> toastText() != null && toastText().startsWith("code:FailedOperation.DetectNoFace,message:"), 30));
        assertTrue(run.runUntil(() -> dialog(camera) == null, 5));
        assertEquals(camera, run.top());
    }

    /** An effect request whose server cannot be reached ends the loading on the effect screen. */
    @Test
    public void aiEffectWithServerDownEndsLoading() throws Exception {
        AppCompatActivity camera = effectScreen(R.id.iv_cartoon);
        servers.tencent.stop();
        camera.findViewById(R.id.iv_album).performClick();
        pickFromAlbum(camera, portrait("me.jpg", Color.rgb(70, 110, 200)));
        assertTrue(run.runUntil(() -> dialog(camera) == null, 30));
        assertEquals(camera, run.top());
    }

    /** The latest toast's text, also when utilcode's ToastUtils shows it in its own view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void xRayScanOpensBodyPartResult() {
        IdentifyHelper.getInstance().openFunctionPage(host());
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof SelectBodyPartActivity, 10));
        run.click(R.id.tv_left_hand);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof ScanBodyActivity, 10));
        DialogFragment tip = dialog((AppCompatActivity) run.top());
        if (tip != null) {
            tip.dismiss();
        }
        run.click(R.id.tv_start_scan);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof ScanResultActivity, 10));
    }

    /**
     * The red packet's photo scan finds a rare item in its chest; taking it asks a user who may not claim yet to bind
     * Alipay. The ad SDK is started as the splash's LoginManager.startSdk starts it, with LoginManager's own callback
     * (its own call stops at the hidden process name), whose login hands the SDK info over. Binding (LoginPlugin's
     * Alipay sign-in) gets the Alipay app id and the auth info's signature from the server; the Alipay stand-in
     * answers cancelled, which is shown to the user, and the dialog stays.
     */
    @Test
    public void redPacketScanFindsRareItemAndAsksToBindAlipay() throws Exception {
        Field callback = LoginManager.class.getDeclaredField("callback");
        callback.setAccessible(true);
        AdSdk.init(run.app(), LoginManager.getInstance().getConfig().getOrCreateRequest(run.app()),
                (StatusCallback) callback.get(LoginManager.getInstance()));
        assertTrue(run.runUntil(() -> QfqService.getInstance().getSdkInfo() != null, 20));
        File photo = picture(2);
        FeatureNavigator.getInstance().launch((AppCompatActivity) host(), 13);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof RedPaperScanActivity, 10));
        AppCompatActivity scan = (AppCompatActivity) run.top();
        // First visit: the rarity tip, closed by its button.
        assertTrue(String.valueOf(scan.getSupportFragmentManager().getFragments()),
                run.runUntil(() -> dialog(scan, RareTipDialog.class) != null, 5));
        dialog(scan, RareTipDialog.class).getView().findViewById(R.id.tv_experience).performClick();
        run.runUntil(() -> dialog(scan, RareTipDialog.class) == null, 3);
        // The chest counts down and opens itself after three seconds; the user taps it open as it shows.
        List<DialogFragment> chests = new ArrayList<>();
        scan.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                if (fragment instanceof RareBoxDialog) {
                    chests.add((DialogFragment) fragment);
                    new Handler(Looper.getMainLooper()).post(() -> fragment.getView().findViewById(R.id.tv_time).performClick());
                }
            }
        }, false);
        scan.findViewById(R.id.ll_album).performClick();
        pickFromAlbum(scan, photo);
        // The search ends in the chest; opening it recognises the photo (Baidu stand-in).
        assertTrue(String.valueOf(scan.getSupportFragmentManager().getFragments()), run.runUntil(() -> !chests.isEmpty(), 20));
        // The first scan is always rare.
        assertTrue(run.runUntil(() -> dialog(scan, RareEnvelopeDialog.class) != null, 30));
        dialog(scan, RareEnvelopeDialog.class).getView().findViewById(R.id.tv_accept).performClick();
        assertTrue(run.runUntil(() -> dialog(scan, BindAlipayDialog.class) != null, 3));
        dialog(scan, BindAlipayDialog.class).getView().findViewById(R.id.tv_bind).performClick();
        assertTrue(String.valueOf(toastText()), run.runUntil(() -> "用户中途取消".equals(toastText()), 10));
        assertEquals(1, servers.app.requestCount("Share/AlipayRsaSign"));
        assertNotNull(dialog(scan, BindAlipayDialog.class));
    }

    /**
     * The usage tip counts down and asks for its ad once; the ad's screen covers the app (the tip pauses) and
     * closes (it resumes) before the ad answers, which asks for no second ad.
     */
    @Test
    public void usageTipAsksForOneAdAcrossTheAdScreen() {
        ResultPageService ads = ServiceRegistry.getResultService();
        List<AdListeners.VideoListener> asked = new ArrayList<>();
        ServiceRegistry.getInstance().registerService(ResultPageService.class, new AdAdapter() {
            @Override
            public void showResultG(DialogBuilder dialog, AdListeners.VideoListener listener) {
                asked.add(listener);
            }
        });
        try {
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            new AdCommonTipDialog().showWithType(host.get().getSupportFragmentManager(), 7);
            assertTrue(run.runUntil(() -> !asked.isEmpty(), 8));
            host.pause().resume();
            run.runUntil(() -> false, 3);
            assertEquals(1, asked.size());
        } finally {
            ServiceRegistry.getInstance().registerService(ResultPageService.class, ads);
        }
    }

    @Test
    @Config(shadows = ShadowPictureCamera.class)
    public void thermalGuideOpensThermalCamera() {
        AppCompatActivity host = (AppCompatActivity) host();
        FeatureNavigator.getInstance().launch(host, 14);
        run.runUntil(() -> dialog(host) != null, 5);
        DialogFragment guide = dialog(host);
        assertNotNull("no guide dialog", guide);
        guide.getView().findViewById(R.id.tv_experience).performClick();
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof ThermalImageActivity, 10));
        AppCompatActivity thermal = (AppCompatActivity) run.top();
        DialogFragment tip = dialog(thermal);
        if (tip != null) {
            tip.dismiss();
        }
        // The preview's GL thread creates its surface and opens the camera; Robolectric runs no GL thread.
        CameraSurfaceView preview = thermal.findViewById(R.id.camera2_gl_surface_view);
        preview.onSurfaceCreated(null, null);
        // The user takes the picture (the camera delivers a JPEG) and saves it from the dialog that opens.
        run.runUntil(() -> false, 1);
        run.click(R.id.iv_take_pic);
        assertTrue(run.runUntil(() -> dialog(thermal, SavePicDialog.class) != null, 10));
        dialog(thermal, SavePicDialog.class).getView().findViewById(R.id.tv_save).performClick();
        run.runUntil(() -> false, 2);
        assertEquals(thermal.getString(R.string.pub_identify_save_success), toastText());
        try (Cursor album = run.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, album.getCount());
        }
    }

    /**
     * A feature's usage tip, opened again from a second screen after the first has closed, opens the feature from the
     * second: "think again" on the tip over each screen starts the QR code page from it. The tip shows on supported
     * devices.
     */
    @Test
    public void usageTipOpensTheFeatureFromTheScreenItShowsOver() {
        app.service.DeviceInfoService device = ServiceRegistry.getDeviceInfoService();
        ServiceRegistry.getInstance().registerService(app.service.DeviceInfoService.class, (app.service.DeviceInfoService)
                java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{app.service.DeviceInfoService.class},
                        (proxy, method, args) -> "isSupported".equals(method.getName()) ? Boolean.TRUE : method.invoke(device, args)));
        try {
            for (int i = 0; i < 2; i++) {
                Caller screen = (Caller) run.start(new Intent(run.app(), Caller.class), null, -1);
                FeatureNavigator.getInstance().launch(screen, 1);
                assertTrue(run.runUntil(() -> dialog(screen, AdCommonTipDialog.class) != null, 3));
                dialog(screen, AdCommonTipDialog.class).getView().findViewById(R.id.tv_think_again).performClick();
                assertEquals("screen " + i, 1, screen.started.size());
                assertEquals(app.main.identify.ui.identify.page.qrcode.QrCodeIndexActivity.class.getName(),
                        screen.started.get(0).getComponent().getClassName());
                run.close(screen);
            }
        } finally {
            ServiceRegistry.getInstance().registerService(app.service.DeviceInfoService.class, device);
        }
    }

    /** A screen that keeps the screens it is asked to start. */
    public static class Caller extends AppCompatActivity {
        final List<Intent> started = new ArrayList<>();

        @Override
        public void startActivity(Intent intent) {
            started.add(intent);
        }
    }

    /** Robolectric's camera, whose takePicture hands the JPEG callback a real picture instead of no bytes. */
    @Implements(android.hardware.Camera.class)
    public static class ShadowPictureCamera extends ShadowCamera {
        @RealObject
        private android.hardware.Camera camera;

        @Implementation
        @Override
        protected void takePicture(android.hardware.Camera.ShutterCallback shutter, android.hardware.Camera.PictureCallback raw,
                                   android.hardware.Camera.PictureCallback jpeg) {
            Bitmap scene = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            new Canvas(scene).drawColor(Color.rgb(200, 120, 60));
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            scene.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }
}
