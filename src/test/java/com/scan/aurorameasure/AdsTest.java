package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ad.captcha.AdDialogActivity;
import ad.captcha.CaptchaActivity;
import ad.captcha.GiftDialogActivity;
import ad.captcha.PullDialogActivity;
import ad.feed.EmbeddedAdImpl;
import ad.feed.RewardVideoAdapter;
import ad.model.AdInfo;
import ad.model.AdParams;
import ad.model.WebViewConfig;
import ads.display.AdDisplayHelper;
import ad.views.NativeFeedAdView;
import ads.mediation.AdSdk;
import ads.mediation.SplashAdController;
import ads.pagead.AnnouncementActivity;
import ads.pagead.PageAdActivity;
import ads.pagead.PopAdActivity;
import ads.reward.SdkFacade;
import app.AdSdkInitializer;
import app.AdSdkManager;
import app.ads.AdListenerBase;
import app.risk.RiskActivity;
import app.sdk.login.LoginManager;
import app.sdk.core.ads.pagead.WebPageActivity;
import app.upgrade.model.UpgradeBean;
import app.view.ActivityContract;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult.CountAdTipActivity;
import velmetro.AdJsBridge;
import velmetro.JsBridge;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final AppRun run = new AppRun();
    /** The app's own server (ReportClient's reports, the ad config) is the local stand-in. */
    @Rule
    public final stubs.server.StubServers servers = new stubs.server.StubServers();

    /**
     * The app's start up to home. The ad config cannot be had in this build (its request's header name is a hidden
     * string, which OkHttp refuses), so the ad factory gives no ad to the app's callers.
     */
    private Activity home() {
        return StartTest.startToHome(run);
    }

    /** Records what a reward listener hears, as AdAdapter's listener does. */
    private static final class Heard extends AdListenerBase {
        final List<String> events = new ArrayList<>();

        @Override public void onAdShow(String adId) { events.add("show"); }
        @Override public void onRewardSuccess(String adId) { events.add("reward"); }
        @Override public void onRewardResult(int count, String data) { events.add("result"); }
        @Override public void onSkippedVideo() { events.add("skip"); }
        @Override public void onRewardVerify() { events.add("verify"); }
        @Override public void onError(int code, String message) { events.add("error " + code); }
    }

    /**
     * A reward unit played by the CSJ/GroMore reward adapter pays its reward (AdFactory picks this adapter by the
     * unit's channel name, a hidden string here, so the app's callers cannot reach it in this build).
     */
    @Test
    public void rewardVideoGivesRewardCallback() throws Exception {
        Activity home = home();
        AdInfo unit = new AdInfo("reward-unit", "", 0);
        // AdAdapter.showResultB's params for IdentifyHelper's code 12.
        AdParams params = new AdParams.Builder().adCode("begincount_reward").adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getDeviceInfo()).orientation(AdParams.VIDEO_ORIENTATION_VERTICAL).build();
        Heard heard = new Heard();
        new RewardVideoAdapter(params, unit, home).showRewardAd(heard, true);
        assertTrue(heard.events.toString(), run.runUntil(() -> heard.events.contains("verify"), 10));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(heard.events.toString(), run.runUntil(() -> heard.events.contains("reward"), 2));
        assertEquals("show", heard.events.get(0));
    }

    /** A failed ad load reaches the listener's error path, and a reward with no ad returns the caller's page. */
    @Test
    public void adErrorReachesCaller() throws Exception {
        Activity home = home();
        Heard heard = new Heard();
        AdParams params = new AdParams.Builder().adCode("begincount_reward").build();
        // A unit without a code id: the SDK's load fails and the adapter hands the error on.
        new RewardVideoAdapter(params, new AdInfo("", "", 0), home).showRewardAd(heard, true);
        assertTrue(heard.events.toString(), run.runUntil(() -> !heard.events.isEmpty(), 5));
        assertTrue(heard.events.toString(), heard.events.get(0).startsWith("error"));

        // The count screen's "watch" button (IdentifyHelper.showRewardAd(12)), opened as CountCropActivity
        // opens it: no ad here, the page answers 701.
        home.startActivityForResult(new Intent(home, CountAdTipActivity.class), 700);
        assertTrue(run.runUntil(() -> run.top() instanceof CountAdTipActivity, 2));
        Activity tip = run.top();
        run.click(R.id.cl_operation);
        assertTrue(run.runUntil(tip::isFinishing, 5));
        assertEquals(701, shadowOf(tip).getResultCode());
    }

    /** A web page's host, as BrowserActivity / QfqWebViewFragment hand themselves to the page bridges. */
    private static final class PageHost implements ActivityContract {
        final Activity activity;
        final List<String> results = new ArrayList<>();

        PageHost(Activity activity) { this.activity = activity; }

        @Override public Activity getActivity2() { return activity; }
        @Override public void refresh() { }
        @Override public void showMessage(String title, String msg) { }
        @Override public void showError(int errorCode, String errorMsg) { }
        @Override public void showToast(String msg) { }
        @Override public void hideLoading() { }
        @Override public void onLoginResult(boolean success, String error) { results.add("login " + success); }
        @Override public void onBackPressed2() { }
    }

    /**
     * Each ad screen, started by its caller, opens. Without the ad config (its request cannot be made in this
     * build) no ad unit is known: the captcha passes at once, and the ad hosts (AdDialog, PopAd, PageAd) close
     * themselves as their code does when there is no ad.
     */
    @Test
    public void adScreensOpenFromTheirCallers() throws Exception {
        Activity home = home();
        String page = "http://127.0.0.1/page/ad";
        List<String> failed = new ArrayList<>();
        PageHost host = new PageHost(home);

        new JsBridge(host).openCaptchaDialog();
        closesItself(home, CaptchaActivity.class, failed);
        assertTrue(run.runUntil(() -> host.results.contains("login true"), 1));
        new JsBridge(host).openInteractionDialog("interaction-unit", 1, null);
        closesItself(home, AdDialogActivity.class, failed);
        // AdDisplayHelper.prefetchAd asks for the dark pop-up, whose colour is a hidden string (Color.parseColor("")
        // throws): the plain one opens.
        AdSdk.getSplashManager().handleAction(home, "pop-unit");
        closesItself(home, PopAdActivity.class, failed);
        new AdJsBridge(host).openPageAd("{}");
        closesItself(home, PageAdActivity.class, failed);

        // The coin / gift teasers show their ring for their time (3 s), then close. Their endless ring animation
        // lets Robolectric's clock run on while the screen is set up, so the time is over when start returns.
        AdDisplayHelper.showDialogAd(home, 12, "coin", "more", 100, "watch", null);
        showsForItsTime(home, PullDialogActivity.class, failed);
        AdDisplayHelper.showRewardAd(home, 12, "gift", "open", "later", null);
        showsForItsTime(home, GiftDialogActivity.class, failed);

        // Nothing in the app starts these two: the intent carries what they read (under hidden keys). The
        // announcement goes last: it re-opens itself over every screen opened after it.
        // WebPageActivity reads its page config and its url under one hidden key; a url is no config JSON.
        opens(home, new Intent(home, WebPageActivity.class), failed);
        opens(home, new Intent(home, AnnouncementActivity.class).putExtra("", page), failed);
        assertTrue(failed.toString(), failed.isEmpty());
    }

    /**
     * The ad SDK's start, as LoginManager.startSdk makes it with the app's session config, which carries no SDK
     * settings: Sensors and the ad SDK start, and the local server's ad config arrives and is saved. startSdk itself
     * runs only in the main process, which this build cannot name (a hidden system service name). Then the SDK's risk
     * screen opens over what the start stored (nothing in the app calls its launchers): it reads its level under a
     * hidden key (0) and closes itself, and this launcher's screen leaves the app running.
     */
    @Test
    public void adSdkStartsWithTheAppsConfig() {
        assertEquals("ready", run.startAdSdk());
        assertEquals(servers.app.getUrl() + "page/captcha", AdSdkManager.getInstance().getAdConfig().getCaptchaUrl());

        RiskActivity.launchType10(AdSdkManager.getInstance().getContext());
        Activity risk = run.start(shadowOf(run.app()).getNextStartedActivity(), null, -1);
        assertTrue(run.runUntil(risk::isFinishing, 2));
    }

    /** A start that failed (the server could not be reached) is made again by the next start, whose caller hears its result. */
    @Test
    public void adSdkStartAfterAFailureGivesTheNewResult() {
        String server = System.getProperty("app.server.url");
        System.setProperty("app.server.url", "http://127.0.0.1:1/");
        String first = run.startAdSdk();
        assertTrue(first, first.startsWith("failure"));
        System.setProperty("app.server.url", server);
        assertEquals("ready", run.startAdSdk());
    }

    /** The same initializer, given an empty app id and then a valid one, starts the SDK the second time. */
    @Test
    public void adSdkInitializerStartsAfterAnEmptyAppId() {
        List<String> heard = new ArrayList<>();
        AdSdkInitializer.InitCallback callback = new AdSdkInitializer.InitCallback() {
            @Override public void onSuccess() { heard.add("success"); }
            @Override public void onFailed(int code, String msg) { heard.add("failed " + code); }
        };
        AdSdkInitializer initializer = new AdSdkInitializer(run.app());
        initializer.init("app", "", false, callback);
        initializer.init("app", "app-id", false, callback);
        assertTrue(heard.toString(), run.runUntil(() -> heard.size() == 2, 5));
        assertEquals("[failed -1, success]", heard.toString());
    }

    /** The upgrade check's answer (UpgradeBean, as ConfigFetcher reads it): an error reply carries no ext. */
    @Test
    public void upgradeErrorReplyWithoutExtParses() throws Exception {
        UpgradeBean bean = new UpgradeBean();
        bean.jsonObjToJavaBean(new JSONObject("{\"code\":1,\"msg\":\"no such app\"}"));
        assertNull(bean.getModel());
    }

    /** The pop-up launcher asked for the plain pop-up (not the special mode) starts it with that mode. */
    @Test
    public void popAdLauncherKeepsTheCallersMode() throws Exception {
        Activity home = home();
        AdSdk.getSplashManager().handleActionWithFlag(home, "pop-unit", false);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("", true));
    }

    /** A splash asked for without a container reports an error to its caller once the ad is there. */
    @Test
    public void splashWithoutContainerReportsAnError() throws Exception {
        Activity home = home();
        List<String> heard = new ArrayList<>();
        new EmbeddedAdImpl(new AdParams.Builder().adCode("splash").build(), new AdInfo("splash-unit", "", 0), home)
                .showSplash(null, new SplashAdController.SplashAdListener() {
                    @Override public void onError(int code, String message) { heard.add("error " + code); }
                    @Override public void onAdShow() { heard.add("show"); }
                    @Override public void onAdClicked() { }
                    @Override public void onAdClose() { }
                    @Override public void onAdDismiss() { }
                });
        assertTrue(heard.toString(), run.runUntil(() -> !heard.isEmpty(), 5));
        assertTrue(heard.toString(), heard.get(0).startsWith("error"));
    }

    /** The native feed view made in code (no layout attribute) holds the app's native ad layout. */
    @Test
    public void nativeFeedViewFromCodeHasItsLayout() throws Exception {
        Activity home = home();
        NativeFeedAdView view = new NativeFeedAdView(home);
        assertNotNull(view.findViewWithTag(home.getString(R.string.qfq_tag_gm_native_mainImage)));
    }

    /** The ad page's config (as AdChannelConfig builds it: no status bar colour) leaves what follows it in a parcel intact. */
    @Test
    public void webViewConfigParcelKeepsWhatFollows() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new WebViewConfig.Builder().url("http://127.0.0.1/page/ad").build(), 0);
        parcel.writeString("next");
        parcel.setDataPosition(0);
        WebViewConfig config = parcel.readParcelable(WebViewConfig.class.getClassLoader(), WebViewConfig.class);
        assertEquals("http://127.0.0.1/page/ad", config.getUrl());
        assertEquals("next", parcel.readString());
        parcel.recycle();
    }

    private void closesItself(Activity caller, Class<? extends Activity> screen, List<String> failed) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        if (next == null || !screen.getName().equals(next.intent.getComponent().getClassName())) {
            failed.add(screen.getSimpleName() + " not started: " + (next == null ? null : next.intent));
            return;
        }
        try {
            Activity activity = run.start(next.intent, caller, -1);
            if (!run.runUntil(activity::isFinishing, 2)) {
                failed.add(screen.getSimpleName() + " stays without an ad");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            failed.add(screen.getSimpleName() + ": " + e);
        }
    }

    private void showsForItsTime(Activity caller, Class<? extends Activity> screen, List<String> failed) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        if (next == null || !screen.getName().equals(next.intent.getComponent().getClassName())) {
            failed.add(screen.getSimpleName() + " not started: " + (next == null ? null : next.intent));
            return;
        }
        long opened = SystemClock.uptimeMillis();
        try {
            Activity activity = run.start(next.intent, caller, -1);
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null || content.getChildCount() == 0) {
                failed.add(screen.getSimpleName() + " not shown");
            } else if (!run.runUntil(activity::isFinishing, 4) || SystemClock.uptimeMillis() - opened < 3000) {
                failed.add(screen.getSimpleName() + " not closed after its time");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            failed.add(screen.getSimpleName() + ": " + e);
        }
    }

    private void opens(Activity caller, Intent intent, List<String> failed) {
        String name = intent.getComponent().getShortClassName();
        try {
            Activity activity = run.start(intent, caller, -1);
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (activity.isFinishing()) {
                failed.add(name + " finished at once");
            } else if (content == null || content.getChildCount() == 0) {
                failed.add(name + " not shown");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            failed.add(name + ": " + e);
        }
    }
}
