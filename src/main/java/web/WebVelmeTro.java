/*
 * JavaScript bridge on JsBridgeHost that lets a web page open web modules, the member center, and
 * reward or fullscreen video ads, and reports ad outcomes to a PlaybackListener. Entry points move
 * their work onto the Activity through the inherited runOnActivity. Video requests first pass
 * checkAdReady. Each ad callback remembers whether the video was skipped; on response it goes
 * through handleAdResponse and showRewardAdInternal to handleAdResult. handleAdResult calls
 * onResult on success and onStart on failure. openSpeedupRoundRedpacket ends in the listener's
 * onStop.
 */
package web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import callback.PlaybackListener;

import app.jsbridge.JsBridgeHost;

import ads.reward.SdkFacade;

import ad.loader2.DeviceInfoUtils;

import app.ad.LegacyTokenHolder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.module.ui.module.identify.member.VipMemberActivity;

import ads.display.AdDisplayHelper;
import app.module.main.ui.web.QfqWebActivity;
import app.module.main.ui.web.QfqWebFragment;

public class WebVelmeTro extends JsBridgeHost {

    /**
     * Kept here as well as in the parent so this class can call onResult, onStart and onStop. Null
     * is tolerated, since both uses check for it.
     */
    private PlaybackListener listener;
    private final String tag = "hsm1";

    public WebVelmeTro(QfqWebActivity activity, PlaybackListener playbackListener) {
        super(activity, playbackListener);
        this.listener = playbackListener;
    }

    /**
     * Unlike the Activity constructor, this one also calls trackEvent and logAdEvent.
     */
    public WebVelmeTro(QfqWebFragment fragment, PlaybackListener playbackListener) {
        super(fragment, playbackListener);
        trackEvent(1644011464, -6896736179992684906L);
        this.listener = playbackListener;
        logAdEvent(0.11532991537737558, 796910606);
    }

    // Type 0 opens a web page; other types are handed to the SDK.
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int polySize, String adGroup, String url) {
        // Returns before any tracking when the inherited isPageInvalid check is true.
        if (isPageInvalid()) return;
        trackEvent(674167475, 3469808559587054715L);

        // Example: polySize 0 opens QfqWebActivity; polySize 3 is run on the Activity and
        // forwarded to SdkFacade.handleAction.
        if (polySize == 0) {
            startWebActivity(adGroup, url, QfqWebActivity.class);
        } else {
            runOnActivity(activity -> openWebModule(polySize,adGroup,url,activity));
        }
        trackEvent(-221321168, -4081831399834584530L);
    }

    /**
     * 打开激励视频广告
     */
    @JavascriptInterface
  public  void showRewardVideo(final String videoGroup, String adGroup) {
        runOnActivity(activity -> showRewardVideoInternal(videoGroup, activity));
        logAdEvent(0.4168738502736077, -1073346065);
  }

    /**
     * 弹出全屏广告
     */
    @JavascriptInterface
    public void showFullscreenVideo(final String adScene, String adGroup) {
        runOnActivity(activity -> showFullscreenAdInternal(adScene, activity));
        trackEvent(-239048674, -8196722462319040486L);
    }

    /**
     * 打开会员中心
     */
    @JavascriptInterface
    public void openMemberCenter() {
       runOnActivity(activity -> VipMemberActivity.start(activity));
       trackEvent(423031610, 3144276642519814330L);
    }

    private void openWebModule(int polySize, String adGroup, String url, Activity activity) {
        SdkFacade.handleAction(polySize, adGroup, url, getActivity());
    }

    private void showRewardVideoInternal(String videoGroup, Activity activity) {
        // When ad tracking is not allowed, checkAdReady has already reported a failed result, so
        // the listener gets onStart and no ad loads.
        if (!checkAdReady())
            return;
        trackEvent(-660469456, 7078497727936807851L);
        AdDisplayHelper.loadRewardVideoSimple(getActivity(), videoGroup, new LegacyTokenHolder() {
            // Per-request flag, set by onVideoSkip and read in onResponse; a skip followed by a
            // successful response yields onResult(msg, true).
            private boolean isSkiped = false;

            {
                // Instance initializer, run once when the callback object is created, before
                // loadRewardVideoSimple receives it.
                initCode();
            }

            @Override
            public void onResponse(boolean success, String msg) {
                // Routed through the static helper to reach the outer instance's private reporting
                // path.
                WebVelmeTro.handleAdResponse(WebVelmeTro.this, success, msg, isSkiped);
                initCode();
            }

            @Override
            public void onVideoSkip() {
                isSkiped = true;
            }

            @Override
            public void onVideoShow() {
            }

            public static int initCode() {
                return 1338944542;
            }

            public static long sessionKey(float factor) {
                return -4171322584585364403L;
            }
        });
        trackEvent(691407262, -8268003992229005824L);
    }

    private boolean checkAdReady() {
        if (!DeviceInfoUtils.isAdTrackingAllowed()) {
            // Reports failure with a null message and no skip, so handleAdResult ends in
            // listener.onStart().
            showRewardAdInternal(false, null, false);
            return false;
        }
        logAdEvent(0.2908656200737333, 1947438989);
        return true;
    }

    private void showFullscreenAdInternal(String adScene, Activity activity) {
        if (!checkAdReady())
            return;
        trackEvent(1743578365, -7005274868184720240L);

        // Same flow as the reward path, but the ad is loaded by id using adScene; skip and
        // response handling is identical.
        AdDisplayHelper.loadRewardVideoById(getActivity(), adScene, new LegacyTokenHolder() {
            private boolean isSkiped = false;

            {
                calcScore(0.3881577604091153, -1946631059, 0.810065040778579, 0.7061969799557831);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                WebVelmeTro.handleAdResponse(WebVelmeTro.this, success, msg, isSkiped);
                verifySkip(-796017476, "clogdskkbh", 0.3806916f);
            }

            @Override
            public void onVideoSkip() {
                isSkiped = true;
                calcScore(0.3747581882403105, 1487326274, 0.5100397635655303, 0.3522730231911476);
            }

            @Override
            public void onVideoShow() {
            }

            public static String labelFor(int index) {
                return "lql";
            }

            public static String buildLabel(int index, boolean strict) {
                return "cblmoc";
            }

            public static float calcScore(double left, int index, double right, double factor) {
                return 0.6531607f;
            }

            public static boolean verifySkip(int index, String label, float threshold) {
                return true;
            }
        });
        trackEvent(-1703477407, -6674999876390171566L);
    }

    private void showRewardAdInternal(boolean result, String msg, boolean isSkiped) {
        runOnActivity(activity -> handleAdResult(result, msg, isSkiped, activity));
        logAdEvent(0.6951957155396558, 525539714);
    }

    /**
     * Static entry point for the anonymous callbacks. webVelmeTro must not be null.
     */
    public static void handleAdResponse(WebVelmeTro webVelmeTro, boolean result, String msg, boolean isSkiped) {
        webVelmeTro.showRewardAdInternal(result, msg, isSkiped);
    }

    @JavascriptInterface
    public void openRewardPop(String popId){
    }

    private void handleAdResult(boolean result, String msg, boolean isSkiped, Activity activity) {
        // With no listener, the result is dropped. Example: result false with msg null gives
        // onStart(); result true, msg "ok", isSkiped true gives onResult("ok", true).
        if (listener != null) {
            trackEvent(-1367198585, 2311904988540956988L);
            if (result) {
                listener.onResult(msg, isSkiped);
            } else {
                listener.onStart();
            }
        }
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Keyed by the method's own name and given 800L; openFullscreenAdLater runs only when
        // QfqFunctionUtil invokes the lambda.
        QfqFunctionUtil.throttle(
                "openSpeedupRoundRedpacket",
                () -> openFullscreenAdLater(), 800L);
    }

    private void openFullscreenAdLater() {
        // The only effect on the listener is onStop, called via notifyClosed on the Activity.
        runOnActivity(activity -> notifyClosed(activity));
    }

    private void notifyClosed(Activity activity) {
        if (listener != null) {
            listener.onStop();
        }
        logAdEvent(0.8649021966236903, -924468208);
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String id, String key) {
        // Type 4 routes to the reward video and type 5 to the fullscreen video. Any other type
        // opens nothing but is still tracked below.
        switch (type) {
            case 4:
                logAdEvent(0.760015817294538, 1059453098);
                // Called directly, so key becomes adGroup and id becomes the video group.
                showRewardVideo(id, key);
                break;
            case 5:
                showFullscreenVideo(id, key);
                break;
            default:
                break;
        }
        trackEvent(1928204155, -5466476718093912426L);
    }

    public static long trackEvent(int seed, long value) {
        return 1640119341613192686L;
    }

    public static boolean logAdEvent(double value, int code) {
        return false;
    }
}
