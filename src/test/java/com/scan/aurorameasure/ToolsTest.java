package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import android.appwidget.AppWidgetManager;
import android.media.MediaRecorder;

import app.feature.IdentifyHelper;
import com.tencent.mmkv.MMKV;
import app.home.measure.ui.HomeActivity;
import app.module.identify.ui.tools.activity.DailyCounterActivity;
import app.module.identify.ui.tools.activity.FlashLightActivity;
import app.module.identify.ui.tools.activity.MirrorActivity;
import app.module.identify.ui.tools.activity.ProtractorActivity;
import app.module.identify.ui.tools.activity.RuleActivity;
import app.module.identify.ui.tools.activity.ToolContainerActivity;
import app.module.identify.ui.tools.activity.ToolDetailActivity;
import app.module.main.ui.main.home.IndexFragment;
import app.modules.usercenter.ui.setting.UserSettingV1Activity;
import app.modules.usercenter.ui.setting.UserSettingV2Activity;
import app.client.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import app.scanner.main.module.main.widget.ScanAppWidget;
import app.splash2.PrivacyActivity;
import com.app.identify.ui.identify.activity.measure.MeasureErrorActivity;
import com.app.identify.ui.identify.activity.measure.MeasureHeightActivity;
import com.app.identify.ui.identify.activity.measure.MeasureResultActivity;
import com.app.module.ui.module.identify.city.SearchCityActivity;
import com.app.module.ui.module.identify.city.TemperatureResultActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.LaunchRedirectActivity;
import stubs.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final AppRun run = new AppRun();
    @Rule
    public final StubServers servers = new StubServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(run.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SensorManager sensors = (SensorManager) run.app().getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT,
                Sensor.TYPE_ROTATION_VECTOR}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    // ---- helpers ----

    private HomeActivity home() {
        HomeActivity home = StartTest.startToHome(run);
        run.runUntil(() -> false, 2);
        return home;
    }

    private static void feed(Activity activity, int type, float... values) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensors.getDefaultSensor(type);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(AppRun run, BooleanSupplier condition, String what) {
        assertTrue(what, run.runUntil(condition, 10));
    }

    // ---- the tool box ----

    @Test
    public void toolBoxOpensEachToolAndShowsItsReading() {
        HomeActivity home = home();
        Fragment box = run.tab(home, "{\"name\":\"QFQ_MEASURE_TOOL\"}");
        View root = box.requireView();

        // 1 protractor: the camera preview opens and the dial's angle is shown
        Activity tool = run.open(() -> root.findViewById(R.id.cl_protractor).performClick(), ToolContainerActivity.class);
        assertTrue(text(tool, R.id.tv_angle), text(tool, R.id.tv_angle).matches("-?[0-9.]+.*"));
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        run.close(tool);

        // 2 ruler
        tool = run.open(() -> root.findViewById(R.id.cl_ruler).performClick(), ToolContainerActivity.class);
        assertNotNull(tool.findViewById(R.id.ruler_view));
        run.close(tool);

        // 3 compass: accelerometer and magnetometer give a heading
        tool = run.open(() -> root.findViewById(R.id.cl_compass).performClick(), ToolContainerActivity.class);
        for (int i = 0; i < 30; i++) {
            feed(tool, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f);
            feed(tool, Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
        }
        run.idle(Duration.ofMillis(300));
        assertTrue(text(tool, R.id.tv_data), text(tool, R.id.tv_data).contains("北"));
        run.close(tool);

        // the list: 4 level, 5 decibel, 6 lux, 7 metal, 8 acceleration, 9 plumb, 10 torch, 11 magnifier
        int[] order = {4, 5, 6, 7, 8, 9, 10, 11};
        for (int i = 0; i < order.length; i++) {
            final int position = i;
            tool = run.open(() -> AppRun.item(root, R.id.rv_more_tool, position).performClick(), ToolContainerActivity.class);
            assertEquals(order[i], tool.getIntent().getIntExtra("toolType", -1));
            switch (order[i]) {
                case 4:
                    feed(tool, Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
                    feed(tool, Sensor.TYPE_ACCELEROMETER, 0f, 4.9f, 8.49f);
                    assertTrue(text(tool, R.id.tv_vertical_degrees), text(tool, R.id.tv_vertical_degrees).startsWith("30"));
                    break;
                case 5:
                    // the microphone recording has started into the cache file
                    assertTrue(new java.io.File(tool.getCacheDir(), "temp.amr").exists());
                    break;
                case 6:
                    feed(tool, Sensor.TYPE_LIGHT, 123.6f);
                    assertEquals("123Lux", text(tool, R.id.tv_value));
                    break;
                case 7:
                    // a strong negative axis counts as much as a positive one
                    feed(tool, Sensor.TYPE_MAGNETIC_FIELD, -200f, 10f, 20f);
                    assertEquals("200ut", text(tool, R.id.tv_value));
                    assertEquals(Color.RED, ((TextView) tool.findViewById(R.id.tv_value)).getCurrentTextColor());
                    break;
                case 8:
                    feed(tool, Sensor.TYPE_ACCELEROMETER, 3f, -4f, 9.5f);
                    assertTrue(text(tool, R.id.tv_value), text(tool, R.id.tv_value).startsWith("9.5"));
                    assertTrue(text(tool, R.id.tv_y_acceleration), text(tool, R.id.tv_y_acceleration).startsWith("4"));
                    break;
                case 9:
                    // rotation vector of a 30 degree roll about the device's y axis
                    float s = (float) Math.sin(Math.toRadians(15));
                    feed(tool, Sensor.TYPE_ROTATION_VECTOR, 0f, s, 0f, (float) Math.cos(Math.toRadians(15)));
                    assertTrue(text(tool, R.id.tv_value), text(tool, R.id.tv_value).matches("-?[0-9]+.*"));
                    break;
                case 10:
                    tool.findViewById(R.id.rl_flashlight).performClick();
                    assertEquals(View.VISIBLE, tool.findViewById(R.id.iv_on).getVisibility());
                    break;
                case 11:
                    assertEquals(View.GONE, tool.findViewById(R.id.tv_authorize).getVisibility());
                    break;
                default:
                    break;
            }
            run.close(tool);
        }
    }

    private Activity tool(int toolType) {
        Activity tool = run.start(new Intent(run.app(), ToolContainerActivity.class).putExtra("toolType", toolType), null, -1);
        run.runUntil(() -> false, 1);
        return tool;
    }

    private static void drag(View view, float fromY, float toY) {
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void rulerThumbsDraggedToItsEndsReadItsWholeLength() {
        Activity tool = tool(2);
        View ruler = tool.findViewById(R.id.ruler_view);
        // 200dp is 31.75 mm, drawn as 31 ticks; the thumbs start at a quarter and at four fifths of them
        drag(ruler, ruler.getHeight() * 0.25f, 0);
        drag(ruler, ruler.getHeight() * 0.8f, ruler.getHeight());
        assertTrue(text(tool, R.id.tv_result), text(tool, R.id.tv_result).startsWith("3.1"));
    }

    @Test
    public void compassLeftBeforeItsFirstFixStopsLocating() {
        LocationManager locations = (LocationManager) run.app().getSystemService(Context.LOCATION_SERVICE);
        Activity tool = tool(3);
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
        run.close(tool);
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    /** Left at once, the decibel meter's recorder has no audio yet, so its stop fails; the recorder is released anyway. */
    @Test
    @Config(shadows = ShadowEmptyMediaRecorder.class)
    public void decibelMeterLeftAtOnceReleasesItsRecorder() {
        Activity tool = tool(5);
        ShadowMediaRecorder recorder = ShadowEmptyMediaRecorder.started;
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        run.close(tool);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }

    /** Robolectric's recorder, whose stop throws as a device's does when no audio has been received since start. */
    @Implements(MediaRecorder.class)
    public static class ShadowEmptyMediaRecorder extends ShadowMediaRecorder {
        static ShadowMediaRecorder started;

        @Implementation
        @Override
        protected void start() {
            super.start();
            started = this;
        }

        @Implementation
        @Override
        protected void stop() {
            throw new RuntimeException("stop failed.");
        }
    }

    // ---- daily tools ----

    @Test
    public void dailyToolsOpenTheirScreensAndTheFaqAndTimer() {
        HomeActivity home = home();
        View list = run.tab(home, "{\"name\":\"QFQ_DAILY_TOOL\"}").requireView();
        Class<?>[] screens = {RuleActivity.class, ProtractorActivity.class, MirrorActivity.class,
                FlashLightActivity.class, DailyCounterActivity.class};
        for (int i = 0; i < screens.length; i++) {
            final int position = i;
            Activity screen = run.open(() -> AppRun.item(list, R.id.rv_content, position).performClick(),
                    screens[i].asSubclass(Activity.class));
            run.close(screen);
        }
        assertNotNull(run.tab(home, "{\"name\":\"QFQ_DAILY_TOOL_2\"}").requireView());
        assertNotNull(run.tab(home, "{\"name\":\"QFQ_DAILY_TOOL_3\"}").requireView());

        View index = run.tab(home, "{\"name\":\"QFQ_TOOL_INDEX\"}").requireView();
        // the compass FAQ comes from assets/data/compassData.json
        Activity detail = run.open(() -> AppRun.item(index, R.id.rv_tool, 1).performClick(), ToolDetailActivity.class);
        run.idle(Duration.ofMillis(200));
        RecyclerView faq = detail.findViewById(R.id.fl_container).findViewById(R.id.rv_content);
        assertEquals(3, faq.getAdapter().getItemCount());
        run.close(detail);
        // the 25-minute focus timer
        detail = run.open(() -> AppRun.item(index, R.id.rv_tool, 2).performClick(), ToolDetailActivity.class);
        run.idle(Duration.ofMillis(200));
        assertEquals("25:00", text(detail, R.id.tv_time));
        detail.findViewById(R.id.tv_start).performClick();
        run.idle(Duration.ofSeconds(61));
        assertTrue(text(detail, R.id.tv_time), text(detail, R.id.tv_time).startsWith("23:5"));
    }

    @Test
    public void dailyCameraToolAllowedAfterAnotherToolsClosedTipOpensTheToolTapped() {
        HomeActivity home = home();
        shadowOf(run.app()).denyPermissions(Manifest.permission.CAMERA);
        Fragment daily = run.tab(home, "{\"name\":\"QFQ_DAILY_TOOL_3\"}");
        View tools = daily.requireView();
        // the measuring tool asks for the camera first; the user closes its tip
        AppRun.item(tools, R.id.rv_content, 0).performClick();
        run.idle(Duration.ofMillis(200));
        DialogFragment tip = (DialogFragment) daily.getChildFragmentManager().findFragmentByTag("permissionTip");
        tip.requireView().findViewById(R.id.iv_close).performClick();
        run.idle(Duration.ofSeconds(1));
        // then taps the temperature tool and allows the camera there
        AppRun.item(tools, R.id.rv_content, 1).performClick();
        run.idle(Duration.ofMillis(200));
        shadowOf(run.app()).grantPermissions(Manifest.permission.CAMERA);
        tip.requireView().findViewById(R.id.tv_operation).performClick();
        assertEquals(TemperatureMeasureActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- height ----

    /** The phone held still at an aim: the accelerometer and the magnetometer report it. */
    private static void aim(Activity activity, float... gravity) {
        feed(activity, Sensor.TYPE_ACCELEROMETER, gravity);
        feed(activity, Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
    }

    @Test
    public void heightFromTwoAimsOpensResultAndErrorCauses() {
        IdentifyHelper.getInstance().openSensorActivity(run.app(), true);
        FragmentActivity measure = (FragmentActivity) run.start(shadowOf(run.app()).getNextStartedActivity(), null, -1);
        run.runUntil(() -> false, 1);
        // the body height dialog keeps 170 cm in MMKV
        measure.findViewById(R.id.ll_body_height).performClick();
        run.idle(Duration.ofMillis(200));
        View heightDialog = measure.getSupportFragmentManager().findFragmentByTag("bodyHeight").requireView();
        ((EditText) heightDialog.findViewById(R.id.et_height)).setText("170");
        heightDialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(170, MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160));

        // the first confirm shows the guide lines; each later one captures the pitch of the next reading
        run.idle(Duration.ofSeconds(1));
        measure.findViewById(R.id.iv_confirm).performClick();
        float[][] aims = {{0f, 6.93f, 6.93f}, {0f, 9.2f, -3.35f}}; // 45 degrees below eye level, then 20 degrees above
        for (int i = 0; i < aims.length; i++) {
            aim(measure, aims[i]);
            run.idle(Duration.ofSeconds(1));
            measure.findViewById(R.id.iv_confirm).performClick();
            aim(measure, aims[i]);
            if (i == 0) {
                // leaving after the bottom is captured asks first
                measure.onBackPressed();
                run.idle(Duration.ofMillis(200));
                assertNotNull(measure.getSupportFragmentManager().findFragmentByTag("stepTip"));
                assertTrue(!measure.isFinishing());
                ((DialogFragment) measure.getSupportFragmentManager().findFragmentByTag("stepTip")).dismiss();
                // and so does switching the mode
                run.idle(Duration.ofSeconds(1));
                measure.findViewById(R.id.ll_switch_mode).performClick();
                run.idle(Duration.ofMillis(200));
                DialogFragment modeDialog = (DialogFragment) measure.getSupportFragmentManager().findFragmentByTag("changeMode");
                assertNotNull(modeDialog);
                modeDialog.dismiss();
            }
        }
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof MeasureResultActivity, 10));
        Activity result = run.top();
        // eye 1.7 m above ground, 1.7 m away (45 degrees down); the top 20 degrees up is 1.7 + 1.7 * tan 20 = 2.32 m
        assertEquals("2.32", text(result, R.id.tv_value));
        FragmentActivity errors = run.open(() -> result.findViewById(R.id.ll_error).performClick(), MeasureErrorActivity.class);
        assertEquals(4, ((RecyclerView) errors.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        item(errors, R.id.rv_content, 0).findViewById(R.id.tv_caption).performClick();
        run.idle(Duration.ofMillis(200));
        assertNotNull(errors.getSupportFragmentManager().findFragmentByTag("measureErrorPic"));
    }

    // ---- temperature and weather ----

    @Test
    public void temperatureShowsTheWeatherAndACityPickReloadsIt() {
        android.location.LocationManager locations =
                (android.location.LocationManager) run.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        // the temperature card of the daily tools (QFQ_DAILY_TOOL_3) opens the measuring camera
        View tools = run.tab(home(), "{\"name\":\"QFQ_DAILY_TOOL_3\"}").requireView();
        Activity measure = run.open(() -> AppRun.item(tools, R.id.rv_content, 1).performClick(), TemperatureMeasureActivity.class);
        FragmentActivity result = run.open(() -> measure.findViewById(R.id.tv_temprature_measure).performClick(),
                TemperatureResultActivity.class);
        // no location: the weather of the stored coordinates
        waitFor(run, () -> text(result, R.id.tv_temperature).matches(".*[0-9]+"), text(result, R.id.tv_temperature));
        assertEquals("22.99657,113.32713", text(result, R.id.tv_area));
        result.findViewById(R.id.rb_humidity).performClick();
        run.idle(Duration.ofMillis(200));
        assertTrue(text(result, R.id.tv_humidity_value), text(result, R.id.tv_humidity_value).matches(".*[0-9]+%"));
        result.findViewById(R.id.rb_air_pressure).performClick();
        run.idle(Duration.ofMillis(200));
        assertTrue(text(result, R.id.tv_air_pressure_value), text(result, R.id.tv_air_pressure_value).matches("[0-9]+"));
        // the weather index: three in the banner, seven in its dialog
        com.youth.banner.Banner banner = result.findViewById(R.id.weather_index_banner);
        assertEquals(3, banner.getRealCount());
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 300);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        run.idle(Duration.ofMillis(200));
        Fragment indexes = result.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog");
        assertEquals(7, ((RecyclerView) indexes.requireView().findViewById(R.id.rv_content)).getAdapter().getItemCount());
        ((DialogFragment) indexes).dismiss();

        Activity search = run.open(() -> result.findViewById(R.id.tv_change).performClick(), SearchCityActivity.class);
        RecyclerView hot = search.findViewById(R.id.rv_hot_city);
        waitFor(run, () -> hot.getAdapter().getItemCount() == 9, "hot cities: " + hot.getAdapter().getItemCount());
        run.idle(Duration.ofSeconds(1));
        int forecasts = servers.app.requestCount("weather/forecast");
        item(search, R.id.rv_hot_city, 1).performClick();
        waitFor(run, () -> run.top() == result && "北京".equals(text(result, R.id.tv_area)), text(result, R.id.tv_area));
        run.runUntil(() -> false, 1);
        // one pick, one request
        assertEquals(forecasts + 1, servers.app.requestCount("weather/forecast"));

        // a search: the found city is picked and its weather loaded
        Activity search2 = run.open(() -> result.findViewById(R.id.tv_change).performClick(), SearchCityActivity.class);
        ((EditText) search2.findViewById(R.id.et_search)).setText("上海");
        search2.findViewById(R.id.iv_search_icon).performClick();
        RecyclerView found = search2.findViewById(R.id.rv_search_result);
        waitFor(run, () -> found.getAdapter().getItemCount() == 1, "found: " + found.getAdapter().getItemCount());
        run.idle(Duration.ofSeconds(1));
        item(search2, R.id.rv_search_result, 0).performClick();
        waitFor(run, () -> run.top() == result && "上海".equals(text(result, R.id.tv_area)), text(result, R.id.tv_area));
    }

    private static View item(Activity activity, int recyclerId, int position) {
        return AppRun.item(activity.getWindow().getDecorView(), recyclerId, position);
    }
}
