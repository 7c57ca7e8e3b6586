package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ad.adapter.AdAdapter;
import ad.adapter.LoginPlugin;
import app.corner.RoundRectClipHelper;
import app.feature.IdentifyHelper;
import app.main.common.widget.shape.RoundedGroupView;
import app.main.identify.ui.identify.page.qrcode.ScanQrResultActivity;
import app.service.ServiceRegistry;
import app.statusbar.HandlerUtil;
import app.statusbar.StatusBarUtils;
import app.util.ToastHelper;
import app.ui.widget.AnimatedNumberTextView;
import app.ui.widget.LoadingViewFactory;
import app.ui.widget.ScrollLockView;
import app.units.FileHelper;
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

    @Test
    public void animatedNumberSizesTheNumberAndThePostfix() {
        AnimatedNumberTextView number = new AnimatedNumberTextView(RuntimeEnvironment.getApplication());
        assertEquals("12", AnimatedNumberTextView.buildSpannableFor(number, "12").toString());
        number.setPrefixString("¥");
        number.setPostfixString("元");
        SpannableString text = AnimatedNumberTextView.buildSpannableFor(number, "12.5");
        AbsoluteSizeSpan[] sizes = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(5, text.getSpanEnd(sizes[0]));
        assertEquals(5, text.getSpanStart(sizes[1]));
        assertEquals(6, text.getSpanEnd(sizes[1]));
    }

    @Test
    public void scrollLockViewLetsChildrenBeTappedAndKeepsItsScrollOnRelayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollLockView scroll = new ScrollLockView(activity);
        LinearLayout row = new LinearLayout(activity);
        Button button = new Button(activity);
        AtomicInteger clicks = new AtomicInteger();
        button.setOnClickListener(v -> clicks.incrementAndGet());
        row.addView(button, new LinearLayout.LayoutParams(100, 50));
        row.addView(new View(activity), new LinearLayout.LayoutParams(3000, 50));
        scroll.addView(row);
        activity.setContentView(scroll);
        ShadowLooper.idleMainLooper();

        long now = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicks.get());

        scroll.scrollTo(500, 0);
        row.addView(new View(activity), new LinearLayout.LayoutParams(100, 50));
        ShadowLooper.idleMainLooper();
        assertFalse(row.isLayoutRequested());
        assertEquals(500, scroll.getScrollX());
    }

    @Test
    public void translucentStatusBarKeepsTheContentUnderTheStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), null);
        int underStatusBar = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        assertEquals(underStatusBar, activity.getWindow().getDecorView().getSystemUiVisibility() & underStatusBar);
    }

    @Test
    public void roundedGroupOutlineTakesTheRadiusSetLater() {
        RoundedGroupView group = new RoundedGroupView(RuntimeEnvironment.getApplication());
        group.setCornerRadius(20f);
        group.layout(0, 0, 100, 100);
        group.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        Outline outline = new Outline();
        group.getOutlineProvider().getOutline(group, outline);
        assertEquals(20f, outline.getRadius(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundRectClipHelperCutsTheCornersAndKeepsWhatIsBehind() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        RoundRectClipHelper helper = new RoundRectClipHelper(view, view.getContext(), null,
                app.sdk.core.R.styleable.GeneralRoundRelativeLayout, app.sdk.core.R.styleable.GeneralRoundRelativeLayout_corner_radius);
        helper.onSizeChanged(0, 0, 100, 100);
        helper.setCornerRadius(30f);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        helper.beforeDraw(canvas);
        canvas.drawColor(Color.RED);
        helper.draw(canvas);
        assertEquals(Color.BLUE, bitmap.getPixel(1, 1));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
    }

    @Test
    public void reusedLoadingViewShowsAgainForTheNextLoad() {
        LoadingViewFactory factory = new LoadingViewFactory();
        FileHelper.ViewParams params = new FileHelper.ViewParams(RuntimeEnvironment.getApplication(), () -> { });
        View loading = factory.createView(params, null, 1);
        assertSame(loading, factory.createView(params, loading, 2));
        assertEquals(View.GONE, loading.getVisibility());
        factory.createView(params, loading, 1);
        assertEquals(View.VISIBLE, loading.getVisibility());
    }
}
