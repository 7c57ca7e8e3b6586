package com.scan.aurorameasure;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import app.feature.FeatureNavigator;
import app.vision.recognition.api.bean.AccessToken;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;
import stubs.server.StubServers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyDebugTest {
    private StubServers servers;
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start();
        shadowOf(run.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        for (String key : new String[]{"IMG_TOKEN_KEY", "COUNT_OBJECT_TOKEN_KEY"}) {
            AccessToken token = new AccessToken();
            token.setExpiresIn(2592000);
            token.setAccess_token("24.local." + key);
            MMKV.defaultMMKV().encode(key, GsonUtils.toJson(token));
        }
    }

    @After
    public void tearDown() {
        servers.stop();
    }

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

    @Test
    public void redPacket() throws Exception {
        File photo = picture(2);
        AppCompatActivity host = (AppCompatActivity) run.start(new Intent(run.app(), AppCompatActivity.class), null, -1);
        FeatureNavigator.getInstance().launch(host, 13);
        run.runUntil(() -> false, 2);
        AppCompatActivity scan = (AppCompatActivity) run.top();
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.tv_experience) != null) f.getView().findViewById(R.id.tv_experience).performClick();
        }
        run.runUntil(() -> false, 1);
        scan.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override public void onFragmentResumed(androidx.fragment.app.FragmentManager fm, Fragment f) { System.out.println("DBG resumed " + f.getClass().getSimpleName() + " at " + android.os.SystemClock.uptimeMillis()); }
            @Override public void onFragmentPaused(androidx.fragment.app.FragmentManager fm, Fragment f) { System.out.println("DBG paused " + f.getClass().getSimpleName() + " at " + android.os.SystemClock.uptimeMillis()); if (f.getClass().getSimpleName().equals("RareBoxDialog")) new Throwable("DBG box paused").printStackTrace(System.out); }
        }, false);
        scan.findViewById(R.id.ll_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        System.out.println("DBG pick at " + android.os.SystemClock.uptimeMillis());
        if (pick != null) shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        run.runUntil(() -> { System.out.println("DBG tick " + android.os.SystemClock.uptimeMillis()); return false; }, 8);
    }
}
