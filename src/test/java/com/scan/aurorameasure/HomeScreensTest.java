package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

import app.home.measure.ui.HomeActivity;
import app.module.main.ui.main.home.IndexFragment;
import app.modules.usercenter.ui.setting.UserSettingV1Activity;
import app.modules.usercenter.ui.setting.UserSettingV2Activity;
import app.pub.identify.ui.ocr.album.OcrCameraActivity;
import app.scanner.main.module.main.widget.ScanAppWidget;
import app.splash2.PortraitSplashActivity;
import com.app.identify.ui.identify.activity.measure.MeasureHeightActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.IdentifyCameraActivity2;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.LaunchRedirectActivity;
import stubs.server.StubServers;

/** The home screen's ways in: the widget and shortcuts through the launcher, the home page cards and settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private final AppRun run = new AppRun();
    @Rule
    public final StubServers servers = new StubServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(run.app()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        SensorManager sensors = (SensorManager) run.app().getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
    }

    // ---- the widget and the launch path ----

    @Test
    public void widgetTapGoesThroughTheLauncherToTheHeightTool() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(run.app()));
        int id = widgets.createWidget(ScanAppWidget.class, R.layout.pub_identify_4_widget);
        widgets.getViewFor(id).findViewById(R.id.ll_measure).performClick();
        Intent tap = shadowOf(run.app()).getNextStartedActivity();
        assertNotNull(tap);
        assertEquals(LaunchRedirectActivity.class.getName(), tap.getComponent().getClassName());
        Activity redirect = run.start(tap, null, -1);
        Intent launcher = shadowOf(redirect).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(redirect.isFinishing());
        StartTest.consentGiven();
        run.answer(PortraitSplashActivity.class, Activity.RESULT_OK);
        run.start(launcher, null, -1);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof MeasureHeightActivity, 60));

        // with home up, the word and plant buttons open the OCR camera and the identify camera
        assertEquals(OcrCameraActivity.class.getName(), toolOpenedBy(widgets, id, R.id.ll_word).getComponent().getClassName());
        Intent plant = toolOpenedBy(widgets, id, R.id.ll_plant);
        assertEquals(IdentifyCameraActivity2.class.getName(), plant.getComponent().getClassName());
        assertEquals(4, plant.getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
    }

    @Test
    public void publishedShortcutsOpenHomeThroughTheLauncher() {
        List<ShortcutInfo> published = run.app().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(3, published.size());
        Activity redirect = run.start(published.get(1).getIntent(), null, -1);
        Intent launcher = shadowOf(redirect).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals("shortcut", launcher.getStringExtra("source"));
        assertEquals(published.get(1).getId(), launcher.getStringExtra("shortcutId"));
    }

    /** Taps a widget button; the redirect starts the launcher, which starts the tool (beside its splash): its intent. */
    private Intent toolOpenedBy(ShadowAppWidgetManager widgets, int id, int button) {
        while (shadowOf(run.app()).getNextStartedActivity() != null) {
            // screens started before the tap
        }
        widgets.getViewFor(id).findViewById(button).performClick();
        Activity redirect = run.start(shadowOf(run.app()).getNextStartedActivity(), null, -1);
        Activity launcher = run.start(shadowOf(redirect).getNextStartedActivity(), null, -1);
        assertEquals(HomeActivity.class, launcher.getClass());
        Intent started;
        do {
            started = shadowOf(launcher).getNextStartedActivity();
        } while (started != null && started.getComponent().getClassName().equals(PortraitSplashActivity.class.getName()));
        assertNotNull(started);
        return started;
    }

    // ---- settings and the home page ----

    @Test
    public void settingsListAndHomeCardsOpenTheirScreens() {
        HomeActivity home = StartTest.startToHome(run);
        run.runUntil(() -> false, 2);
        IndexFragment index = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexFragment) {
                index = (IndexFragment) f;
            }
        }
        assertNotNull("home page tab", index);
        View page = index.requireView();
        // a tool card row wraps its content inside its 200dp list, so the list shows more than one row
        RecyclerView tools = page.findViewById(R.id.rv_tool);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(tools.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, tools.getMeasuredHeight());
        assertTrue(tools.getChildAt(0).getHeight() < tools.getHeight());
        // the top card "measure" goes through FeatureNavigator to the height tool
        Activity measure = run.open(() -> AppRun.item(page, R.id.rv_top, 0).performClick(), MeasureHeightActivity.class);
        run.close(measure);

        View box = run.tab(home, "{\"name\":\"QFQ_MEASURE_TOOL\"}").requireView();
        Activity v1 = run.open(() -> box.findViewById(R.id.iv_setting).performClick(), UserSettingV1Activity.class);
        run.idle(Duration.ofMillis(200));
        assertEquals(5, ((RecyclerView) v1.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        run.close(v1);
        Activity v2 = run.start(new Intent(run.app(), UserSettingV2Activity.class), home, -1);
        run.idle(Duration.ofMillis(200));
        assertTrue(((RecyclerView) v2.findViewById(R.id.recyclerView)).getAdapter().getItemCount() >= 5);
        assertNotNull(AppRun.item(v2.getWindow().getDecorView(), R.id.recyclerView, 4).findViewById(R.id.moreIv));
    }

    /** The Me tab's version row shows the app's version (app.crypto.AppBuildConfig), as the manifest gives it. */
    @Test
    public void meTabShowsTheAppVersion() {
        HomeActivity home = StartTest.startToHome(run);
        View me = run.tab(home, "{\"name\":\"QFQ_SETTING\"}").requireView();
        android.widget.TextView version = AppRun.item(me, R.id.recyclerView, 1).findViewById(R.id.moreTv);
        assertEquals(app.crypto.AppBuildConfig.versionName, version.getText().toString());
    }
}
