package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ad.adapter.AdAdapter;
import ad.adapter.LoginPlugin;
import app.feature.IdentifyHelper;
import app.main.identify.ui.identify.page.qrcode.ScanQrResultActivity;
import app.service.ServiceRegistry;
import app.statusbar.HandlerUtil;
import app.util.ToastHelper;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The shared foundations the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FoundationsTest {

    @Test
    public void throttledActionRunsOnceWithinItsInterval() {
        AtomicInteger runs = new AtomicInteger();
        QfqFunctionUtil.throttle("take_pic", runs::incrementAndGet, 800L);
        QfqFunctionUtil.throttle("take_pic", runs::incrementAndGet, 800L);
        assertEquals(1, runs.get());
        ShadowLooper.idleMainLooper(801, TimeUnit.MILLISECONDS);
        QfqFunctionUtil.throttle("take_pic", runs::incrementAndGet, 800L);
        assertEquals(2, runs.get());
    }

    @Test
    public void statisticsReachTheirLoaderWithTheirParameters() throws Exception {
        List<String> sent = new ArrayList<>();
        QfqStatistics.init((event, params) -> sent.add(event + " " + params));
        QfqStatistics.create("scan_use_function").params("use_function_category", "二维码")
                .params("use_function_desc", "showResult").send();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("scan_use_function "));
        JSONObject params = new JSONObject(sent.get(0).substring("scan_use_function ".length()));
        assertEquals("二维码", params.optString("use_function_category"));
        assertEquals("showResult", params.optString("use_function_desc"));
    }

    @Test
    public void preferencesKeepWhatWasPut() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(app, "city", "杭州");
        QfqPreferencesUtil.putBoolean(app, "agreed", true);
        assertEquals("杭州", QfqPreferencesUtil.getString(app, "city"));
        assertTrue(QfqPreferencesUtil.getBoolean(app, "agreed"));

        // MMKV as IdentifyHelper uses it: ten ID-card scans today leave none.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 3);
        assertTrue(IdentifyHelper.getInstance().hasScansLeft(100));
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        assertFalse(IdentifyHelper.getInstance().hasScansLeft(100));
    }

    @Test
    public void registryHandsOutTheServicesTheStartRegistered() {
        assertTrue(ServiceRegistry.getUserService() instanceof app.sdk.UserSession);
        assertTrue(ServiceRegistry.getConfigService() != null);
        assertTrue(ServiceRegistry.getHttpService() instanceof app.sdk.ApiRequester);
        assertTrue(ServiceRegistry.getVideoCacheService() != null);
        assertTrue(ServiceRegistry.getPluginService() instanceof app.sdk.AppRouter);
        assertTrue(ServiceRegistry.getDeviceInfoService() != null);
        assertTrue(ServiceRegistry.getAuthService() instanceof LoginPlugin);
        assertTrue(ServiceRegistry.getResultService() instanceof AdAdapter);
    }

    /** The first commit's classes named as javac names anonymous classes are in the build (their outer classes have none). */
    @Test
    public void dollarNamedClassesAreInTheBuild() throws Exception {
        for (String name : new String[]{"ad.loader2.JsonMaps$1", "app.camera2.ValueStore$1", "app.feature.PermissionSettings$1",
                "app.feature.ShortcutHelper$1", "app.feature.StartupHelper$1", "app.feature.StatsReporter$1",
                "app.feature.UsageLimiter$1", "app.tasks.TaskRegistry$1"}) {
            assertFalse(name, Class.forName(name).isAnonymousClass());
        }
    }

    @Test
    public void setUpHookRunsAfterTheLayoutIsSet() {
        // As IdentifyHelper opens it for a scanned QR code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQrResultActivity.class);
        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "https://example.com/qr");
        ScanQrResultActivity activity = Robolectric.buildActivity(ScanQrResultActivity.class, intent).setup().get();
        assertEquals("https://example.com/qr", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(((TextView) activity.findViewById(R.id.tv_date)).getText().toString().isEmpty());
    }

    @Test
    public void taggedTasksAreCancelledOnTheirOwnThreadOnly() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger runs = new AtomicInteger();
        Runnable main = runs::incrementAndGet;
        Runnable background = runs::incrementAndGet;
        HandlerUtil.postMainAtTime(app, main, 1000L);
        HandlerUtil.postBackgroundDelayedWithTag(app, background, 60_000L);
        HandlerUtil.cancelMain(app);
        assertTrue(HandlerUtil.getHandler().hasCallbacks(background));
        ShadowLooper.idleMainLooper(1001, TimeUnit.MILLISECONDS);
        assertEquals(0, runs.get());
        HandlerUtil.cancelBackground(app);
        assertFalse(HandlerUtil.getHandler().hasCallbacks(background));
    }

    @Test
    public void cachedToastTakesEachCallsPosition() {
        Application app = RuntimeEnvironment.getApplication();
        ToastHelper.show(app, "已复制");
        ToastHelper.showAtBottom(app, "已是最新版本");
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
        ToastHelper.show(app, "已复制");
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertEquals(0, ShadowToast.getLatestToast().getYOffset());
    }
}
