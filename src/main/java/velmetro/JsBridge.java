/*
 * Exposes native operations to JavaScript in a WebView page through methods marked with
 * @JavascriptInterface. These cover loading and toast overlays, dialogs and popup activities, ad
 * display, analytics tracking, string encryption, pull-to-refresh control and APK installation.
 * The host (an ActivityContract) and an optional web page fragment are held only through weak
 * references, so methods resolve the host or its Activity on each use. Ad requests run from
 * showVideoAdWithType through showVideoAd onto the UI thread, then into showDrawAd or
 * showRewardAd, which fall back to loadFeedAd or showInterstitialAd when the first ad reports an
 * error. Outcomes return to the host through showMessage, hideLoading, onLoginResult and similar
 * calls, while the static trace calls have an empty body and change nothing.
 */
package velmetro;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import ad.model.AdEventBuilder;
import ad.model.AdParams;
import app.sdk.core.ad.model.bean.AdInfo;
import ads.pagead.BrowserActivity;
import ad.captcha.AdDialogActivity;
import ad.captcha.CaptchaActivity;
import app.pack.popup.RewardPopupActivity;
import app.webview.qfq.QfqWebViewFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.crypto.StringFogHelper;
import app.view.ActivityContract;
import install.InstallCallback;
import app.AdSdkManager;
import ads.mediation.AdSdk;
import ads.mediation.FullScreenAdController;
import ads.mediation.RewardAdHandler;
import ads.mediation.VideoAdCallback;
import app.overlay2.LoadingView;
import app.overlay2.OverlayView;
import app.overlay2.TipView;
import app.statusbar2.StatusBarUtils;
import ads.reward.SdkFacade;
import ads.reward.SensorsAnalytics;
import ad.loader2.AdChannelConfig;
import ad.loader2.CryptoUtil;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.ToastUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * Weak reference to the host, so the bridge does not by itself keep the host reachable. Every
     * read goes through get(), which yields null once the host is collected, and getActivity3 and
     * the ad listeners check for that before using it.
     */
    private WeakReference<ActivityContract> hostRef;
    /**
     * Starts as a reference to null rather than a null field, so stopPullToRefresh can call
     * webPageRef.get() before setWebPage has ever run and simply see null.
     */
    private WeakReference<QfqWebViewFragment> webPageRef = new WeakReference<>(null);

    /**
     * The host given here is the source for both getActivity3 and getWebPage, the latter only when
     * the host is itself a QfqWebViewFragment.
     */
    public JsBridge(ActivityContract host) {
        trace(-292615228683008794L, false, 0.02142807423458748);
        hostRef = new WeakReference<>(host);
    }

    /**
     * Hands the page whatever token SdkFacade has cached, without any processing here.
     */
    @JavascriptInterface
    public static String getConfig() {
        return SdkFacade.getCachedToken();
    }

    /**
     * Parses extra as JSON, copies three string fields into an AdEventBuilder along with
     * methodName and paramValue, then maps result onto the return value before calling report().
     * Malformed extra throws JSONException before anything is built, so the exception is printed
     * and no event is reported.
     */
    public void reportEvent(String extra, String methodName, String paramValue, int result) {
        try {
            JSONObject json = new JSONObject(extra);
            trace(8589194460399219412L, true, 0.1519139785608612);
            String actionId = json.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (actionId == null) {
                actionId = "";
            }

            String taskId = json.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (taskId == null) {
                taskId = "";
            }

            String code = json.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (code == null) {
                code = "";
            }

            AdEventBuilder builder = AdEventBuilder.create().actionId(actionId).taskId(taskId).code(code).className(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            trace(-5119144477890165662L, false, 0.7944402862258737);
            AdEventBuilder event = builder.methodName(methodName).paramValue(paramValue);
            // The code variable is reused here: its JSON value was already passed to code() above,
            // so this reassignment only feeds returnValue. For example, result 1 and result 0
            // select two different constants, while reinstallApk passes -1, which gives an empty
            // return value.
            if (result >= 0) {
                code = result > 0 ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            } else {
                code = "";
            }

            event = event.returnValue(code);
            trace(1024024804997849971L, false, 0.3545272030664658);
            event.report();
        } catch (JSONException e) {
            e.printStackTrace();
            trace(5234695139121049057L, true, 0.007316744451649204);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only stopPullToRefresh reads webPageRef; getWebPage derives its fragment from hostRef
     * instead, so setting a page here does not change what getWebPage returns.
     */
    public void setWebPage(QfqWebViewFragment webPage) {
        this.webPageRef = new WeakReference<>(webPage);
        trace(-1041614013937507339L, false, 0.8021809750085224);
    }

    /**
     * Reward video path, chosen by showVideoAd for type 5. actionId and taskId stay empty when
     * extra is empty or not valid JSON. Parsing fails at the JSONObject constructor, before either
     * field is assigned.
     */
    private void showRewardAd(String adCode, String extra) {
        trace(-6848962524088196885L, true, 0.08849166344197612);
        String actionId = "";
        String taskId;
        if (!DeviceInfoUtils.isEmptyString(extra)) {
            try {
                trace(7990000210682926559L, false, 0.7486970973901599);
                JSONObject json = new JSONObject(extra);
                actionId = json.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
                taskId = json.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
                trace(-9217750041840214400L, false, 0.3759651428171932);
            } catch (JSONException e) {
                e.printStackTrace();
                taskId = "";
            }
        } else {
            taskId = "";
        }

        // The ad request always asks for a 1080 by 1920 portrait view, whatever the real screen
        // size is.
        AdParams.Builder builder = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        trace(-5072436441525206062L, true, 0.936155254423039);
        // params is final because the error listener below captures it to retry the same request
        // as an interstitial.
        final AdParams params = builder.userId(AdSdkManager.getInstance().getPlatformId()).actionId(actionId).taskId(taskId).build();
        VideoAdCallback ad = AdSdk.getAdManager().createVideoAd(params, this.getActivity3());
        if (ad == null) {
            trace(607637995221350432L, true, 0.3742703248373107);
        } else {
            ad.showVideo(new VideoAdCallback.VideoAdListener() {
                // Holds the ID reported by onAdShow so that onVideoStart can pass it to the host.
                // It stays null if onVideoStart arrives before onAdShow.
                public String adId = null;

                @Override
                public void onAdShow(String id) {
                    adId = id;
                }

                @Override
                public void onError(int code, String message) {
                    // Falls back to an interstitial ad when the video ad fails
                    showInterstitialAd(params);
                }

                @Override
                public void onVideoStart(String result) {
                    ActivityContract host = hostRef != null ? hostRef.get() : null;
                    if (host != null) {
                        host.showMessage(result, adId);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            trace(2749986411659441699L, false, 0.42408375767251205);
        }
    }

    /**
     * Called from a JavaScript interface method, which runs off the UI thread, so the ad work is
     * posted to the Activity's UI thread. If no Activity can be resolved, the request is dropped
     * silently. Types other than 4 and 5 are accepted but do nothing.
     */
    private void showVideoAd(final int type, final String adCode, final String extra) {
        if (this.getActivity3() != null) {
            this.getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 4 starts with a draw ad, type 5 with a reward video
                    if (type == 4) {
                        showDrawAd(adCode, extra);
                    } else if (type == 5) {
                        showRewardAd(adCode, extra);
                    }
                }
            });
        }

        trace(-3008770875777214088L, true, 0.80842675922383);
    }

    /**
     * Returns the host only when the host object is itself a QfqWebViewFragment, and null
     * otherwise, including when the weak reference has been cleared.
     */
    private QfqWebViewFragment getWebPage() {
        QfqWebViewFragment webPage;
        if (this.hostRef != null && this.hostRef.get() instanceof QfqWebViewFragment) {
            trace(-8223496326492151375L, true, 0.2573444347453646);
            webPage = (QfqWebViewFragment) this.hostRef.get();
        } else {
            webPage = null;
        }

        return webPage;
    }

    /**
     * Resolves the Activity through the host on each call, returning null when hostRef is unset or
     * its referent has been collected. Callers that call it several times resolve it afresh each
     * time.
     */
    private Activity getActivity3() {
        Activity activity;
        ActivityContract host = this.hostRef != null ? this.hostRef.get() : null;
        if (host != null) {
            trace(-4951262297037678341L, false, 0.1945785181275126);
            activity = host.getActivity2();
        } else {
            activity = null;
        }

        return activity;
    }

    /**
     * Receives the captcha outcome from openCaptchaDialog and forwards it to the host's
     * onLoginResult when the host is still reachable.
     */
    private void handleCaptchaResult(boolean success, String message) {
        if (this.hostRef != null) {
            trace(-4292464492942097273L, true, 0.5752034240209835);
            ActivityContract host = this.hostRef.get();
            if (host != null) {
                host.onLoginResult(success, message);
            }
        }

        trace(1771669108705921068L, true, 0.6206084313458697);
    }

    /**
     * Second step after showDrawAd fails. It asks the ad manager for a reward ad with the same
     * params that showDrawAd already used. If no ad is created, or the ad reports an error, it
     * hides the host's loading indicator, since no further fallback follows this step.
     */
    private void loadFeedAd(AdParams params) {
        RewardAdHandler ad = AdSdk.getAdManager().createRewardAd(params, this.getActivity3());
        trace(1239611878856456981L, true, 0.24302860074046506);
        if (ad == null) {
            ActivityContract host = this.hostRef != null ? this.hostRef.get() : null;
            if (host != null) {
                host.hideLoading();
            }

            trace(3907414203640858570L, true, 0.5185126560236895);
        } else {
            ad.showAd(new RewardAdHandler.RewardAdListener() {
                // Keeps the ID from onAdShow so that onRewardSuccess can report it with the
                // result.
                public String adId = null;

                @Override
                public void onAdShow(String id) {
                    adId = id;
                }

                @Override
                public void onError(int code, String message) {
                    ActivityContract host = hostRef != null ? hostRef.get() : null;
                    if (host != null) {
                        host.hideLoading();
                    }
                }

                @Override
                public void onRewardSuccess(String result) {
                    ActivityContract host = hostRef != null ? hostRef.get() : null;
                    if (host != null) {
                        host.showMessage(result, adId);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onRewardResult(int progress, String message) {
                }
            });
            trace(-4503888161810883985L, true, 0.5927953441228917);
        }
    }

    /**
     * Fallback for showRewardAd when the reward video reports an error. It follows the same
     * contract as loadFeedAd: it hides loading when no ad can be created or the ad errors, and
     * sends the result with the shown ad's ID to showMessage on start.
     */
    private void showInterstitialAd(AdParams params) {
        VideoAdCallback ad = AdSdk.getAdManager().createInterstitialAd(params, this.getActivity3());
        if (ad == null) {
            trace(6668444928942503716L, true, 0.42058703596495306);
            ActivityContract host = this.hostRef != null ? this.hostRef.get() : null;
            if (host != null) {
                host.hideLoading();
            }
        } else {
            trace(-31926242707050867L, true, 0.2269178173749543);
            ad.showVideo(new VideoAdCallback.VideoAdListener() {
                public String adId = null;

                @Override
                public void onAdShow(String id) {
                    adId = id;
                }

                @Override
                public void onError(int code, String message) {
                    ActivityContract host = hostRef != null ? hostRef.get() : null;
                    if (host != null) {
                        host.hideLoading();
                    }
                }

                @Override
                public void onVideoStart(String result) {
                    ActivityContract host = hostRef != null ? hostRef.get() : null;
                    if (host != null) {
                        host.showMessage(result, adId);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            trace(-1305533225954956857L, false, 0.1649263429893244);
        }
    }

    /**
     * Draw ad path for type 4. It parses extra the same way as showRewardAd and builds identical
     * 1080 by 1920 params, but shows the ad through createRewardAd. On error it hands the same
     * params to loadFeedAd, so a failed draw ad leads to one more createRewardAd request.
     */
    private void showDrawAd(String adCode, String extra) {
        trace(-4309696352941472455L, false, 0.18025868328032701);
        String actionId = "";
        String taskId;
        if (!DeviceInfoUtils.isEmptyString(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                trace(-98776702350546746L, false, 0.2532273090752237);
                actionId = json.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
                taskId = json.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
                trace(7768997895375942207L, false, 0.5623903843713237);
            } catch (JSONException e) {
                e.printStackTrace();
                taskId = "";
            }
        } else {
            taskId = "";
        }

        AdParams.Builder builder = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        trace(491651954880075110L, false, 0.7724369951629639);
        final AdParams params = builder.userId(AdSdkManager.getInstance().getPlatformId()).actionId(actionId).taskId(taskId).build();
        trace(7655750618614072874L, false, 0.10161004107160965);
        RewardAdHandler ad = AdSdk.getAdManager().createRewardAd(params, this.getActivity3());
        // With no ad created there is no fallback here, and only the loading indicator is hidden.
        if (ad == null) {
            if (this.hostRef != null) {
                trace(-8475857062357191875L, true, 0.8993364224056484);
                this.hostRef.get().hideLoading();
            }

        } else {
            trace(4014491796542866282L, true, 0.7027549631114877);
            ad.showAd(new RewardAdHandler.RewardAdListener() {
                public String adId = null;

                @Override
                public void onAdShow(String id) {
                    adId = id;
                }

                @Override
                public void onError(int code, String message) {
                    // Falls back to the feed reward ad when the draw ad fails
                    loadFeedAd(params);
                }

                @Override
                public void onRewardSuccess(String result) {
                    ActivityContract host = hostRef != null ? hostRef.get() : null;
                    if (host != null) {
                        host.showMessage(result, adId);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onRewardResult(int progress, String message) {
                }
            });
            trace(7534200356329544621L, false, 0.46786207264689195);
        }
    }

    /**
     * Delegates closing the dialog with this ID entirely to AdChannelConfig.
     */
    @JavascriptInterface
    public void closeDialog(String dialogId) {
        AdChannelConfig.closeDialog(dialogId);
        trace(-820688328957586086L, true, 0.09419632354727214);
    }

    /**
     * Returns the page-supplied string transformed by CryptoUtil's default encryption, so the page
     * can send parameters in that form.
     */
    @JavascriptInterface
    public String formatParams(String params) {
        return CryptoUtil.encryptDefault(params);
    }

    /**
     * Same as formatParams but uses CryptoUtil's fallback encryption routine.
     */
    @JavascriptInterface
    public String formatParams2(String params) {
        return CryptoUtil.encryptFallback(params);
    }

    /**
     * Converts the manager's boolean into 1 for allowed and 0 otherwise, so the page receives a
     * numeric flag.
     */
    @JavascriptInterface
    public int getAft() {
        boolean allowed = AdSdkManager.getInstance().isAftAllowed();
        byte result = 1;
        if (!allowed) {
            result = 0;
        }

        return result;
    }

    /**
     * Returns the Sensors Analytics distinct ID, so page-side events can be tied to the same user
     * as native events.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Same 1/0 mapping as getAft, but for the ft flag. track uses the same flag to decide whether
     * events are sent at all.
     */
    @JavascriptInterface
    public int getFt() {
        boolean allowed = AdSdkManager.getInstance().isFtAllowed();
        byte result = 1;
        if (!allowed) {
            result = 0;
        }

        return result;
    }

    /**
     * When the window has a light status bar, it returns the status bar height; otherwise it
     * returns the window inset from StatusBarUtils. The Activity is looked up again for each
     * branch.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        Activity activity = this.getActivity3();
        int height;
        if (StatusBarUtils.getInstance().isLightStatusBar(activity.getWindow())) {
            height = StatusBarUtils.getInstance().getStatusBarHeight(this.getActivity3().getWindow());
        } else {
            height = StatusBarUtils.getInstance().getWindowInset(this.getActivity3().getWindow());
        }

        return height;
    }

    /**
     * Pairs with showLoading: it dismisses the TipView from whatever Activity the host currently
     * resolves to.
     */
    @JavascriptInterface
    public void hideLoading() {
        TipView.getInstance().dismissFrom(this.getActivity3());
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AdChannelConfig.isPopConfirm();
    }

    /**
     * Signals readiness to the host by calling its onBackPressed2.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (this.hostRef != null) {
            trace(-2654822798148292223L, true, 0.6357663418910401);
            this.hostRef.get().onBackPressed2();
        }

    }

    /**
     * The captcha result arrives asynchronously in the lambda and goes through handleCaptchaResult
     * to the host's onLoginResult.
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaActivity.startWithDefault(this.getActivity3(), (success, message) -> {
            handleCaptchaResult(success, message);
        });
    }

    /**
     * Passes the dialog type, data and extra unchanged to AdChannelConfig, together with the
     * current Activity.
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String data, String extra) {
        AdChannelConfig.openDialog(type, data, this.getActivity3(), extra);
    }

    /**
     * Builds an AdInfo from the JSON in data, records the page URL it came from, and starts
     * RewardPopupActivity with that info as an intent extra. Any exception, such as malformed JSON
     * or a failure in starting the activity, ends the call silently before the final trace.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String data) {
        try {
            JSONObject json = new JSONObject(data);
            trace(2030461430764325462L, false, 0.126279630159718);
            AdInfo info = new AdInfo();
            info.jsonToObject(json);
            info.fromUrl = fromUrl;
            Intent intent = new Intent();
            trace(8982081816119281770L, true, 0.7397660941845463);
            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), info);
            intent.setClass(this.getActivity3(), RewardPopupActivity.class);
            this.getActivity3().startActivity(intent);
        } catch (Exception e) {
            return;
        }

        trace(-7475621123635685969L, false, 0.8008344425557878);
    }

    /**
     * Shows an interaction ad either by opening AdDialogActivity or directly as a full-screen ad.
     * openActivity defaults to true and keeps that value when extra is empty or not valid JSON.
     * When extra parses, however, optBoolean returns false for a missing key. For example, {"x":1}
     * switches to the full-screen path.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int interactionType, String extra) {
        trace(-1983896125779731596L, false, 0.9615614652743654);
        String actionId = "";
        String taskId = "";
        boolean openActivity = true;
        if (!DeviceInfoUtils.isEmptyString(extra)) {
            try {
                trace(7248345360453135088L, true, 0.6177485156404972);
                JSONObject json = new JSONObject(extra);
                actionId = json.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
                taskId = json.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
                openActivity = json.optBoolean(StringFogHelper.decrypt(new byte[0], new byte[0]));
                trace(5036602591855236382L, true, 0.00018941993488996722);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (openActivity) {
            // The activity path passes the interaction type, ad code, actionId and taskId as four
            // intent extras for AdDialogActivity to read.
            Intent intent = new Intent();
            trace(1635250714676403929L, true, 0.2197663828542361);
            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), taskId);
            trace(8582321488132280179L, true, 0.7800499322882128);
            intent.setClass(this.getActivity3(), AdDialogActivity.class);
            this.getActivity3().startActivity(intent);
        } else {
            trace(-885050943305045687L, false, 0.26679760234122374);
            // Ad creation and display are posted to the UI thread. The params built here carry
            // only the ad code and interaction type, not actionId or taskId.
            this.getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AdParams params = new AdParams.Builder().adCode(adCode).interactionType(interactionType).build();
                    FullScreenAdController ad = AdSdk.getAdManager().createFullScreenAd(params, getActivity3());
                    if (ad == null) {
                        return;
                    }
                    ad.showFullScreen(new FullScreenAdController.FullScreenAdListener() {
                        // On the first error it tries exactly once more with the manager's default
                        // full-screen ad. That retry's own errors are ignored, so there is no
                        // second retry.
                        @Override
                        public void onError(int code, String message) {
                            // Retries once with the fallback interaction ad
                            FullScreenAdController fallback = AdSdk.getAdManager().createFullScreenAdDefault(params, getActivity3());
                            if (fallback == null) {
                                return;
                            }
                            fallback.showFullScreen(new FullScreenAdController.FullScreenAdListener() {
                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int code, String message) {
                                }
                            });
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
            });
        }

        trace(4549537306906952378L, false, 0.264580680315722);
    }

    /**
     * Two-argument form that passes a null extra. The three-argument overload at the end of the
     * class forwards the page's extra instead.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        AdChannelConfig.openWebModule(type, url, (String) null, this.getActivity3());
        trace(-5601227590036637828L, false, 0.9332642038278971);
    }

    /**
     * Passing true does nothing. Passing false reloads the BrowserActivity's current web view when
     * the host's Activity is one, and also reloads the host fragment's TbsWebView when the host is
     * a QfqWebViewFragment. Both reloads can happen in one call.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean disabled) {
        if (disabled) {
            trace(7374678402334385014L, true, 0.504284037187561);
        } else {
            if (this.getActivity3() != null) {
                trace(7540664188124575022L, true, 0.16269798917757727);
                if (this.getActivity3() instanceof BrowserActivity) {
                    trace(-3359169724244149739L, false, 0.13815843846938214);
                    final BrowserActivity browser = (BrowserActivity) this.getActivity3();
                    if (browser.getCurrentWebView() != null) {
                        trace(4678200139586505035L, false, 0.6176874739498535);
                        // View.post makes the reload run on the UI thread, since this method is
                        // called from the JavaScript thread.
                        browser.getCurrentWebView().post(new Runnable() {
                            @Override
                            public void run() {
                                browser.getCurrentWebView().reload();
                            }
                        });
                    }
                }
            }

            if (this.getWebPage() != null && this.getWebPage().getTbsWebView() != null) {
                trace(8577456764059631036L, true, 0.35215023661196987);
                this.getWebPage().getTbsWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        getWebPage().getTbsWebView().reload();
                    }
                });
            }

            trace(-7954303272154304297L, false, 0.9089984429235379);
        }
    }

    /**
     * Forwards the type and data to the host's showError.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String data) {
        if (this.hostRef != null) {
            trace(444385422084532913L, true, 0.4997548321046992);
            this.hostRef.get().showError(type, data);
        }

    }

    /**
     * First reports an event with result -1, so its return value is empty. It then installs the
     * APK at apkPath using either the BrowserActivity or the web page fragment's Activity.
     */
    @JavascriptInterface
    public void reinstallApk(String apkPath, final String callbackName, String extra) {
        this.reportEvent(extra, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), apkPath, -1);
        // inBrowser is captured once here, so the install callback writes to the same kind of web
        // view that was chosen before installation began.
        final boolean inBrowser = this.getActivity3() instanceof BrowserActivity;
        Activity activity;
        if (inBrowser) {
            activity = this.getActivity3();
        } else {
            activity = this.getWebPage().getActivity();
        }

        // When installation reports a status, the callback concatenates fixed strings around
        // callbackName and the numeric status and loads the result into the web view. This
        // delivers the status to the page-named JavaScript callback.
        DeviceInfoUtils.installApk(activity, apkPath, new InstallCallback() {
            @Override
            public void onResult(int status) {
                // Reports the install status back to the page's JS callback
                if (inBrowser) {
                    ((BrowserActivity) getActivity3()).getCurrentWebView()
                            .loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + callbackName
                                    + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + status
                                    + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    getWebPage().getTbsWebView()
                            .loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + callbackName
                                    + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + status
                                    + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        trace(-5535514917050147093L, false, 0.35783696457502967);
    }

    /**
     * Shows the given config string to the user through the host's showToast.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (this.hostRef != null) {
            this.hostRef.get().showToast(config);
        }

        trace(2280608766496161996L, false, 0.0101194433776437);
    }

    /**
     * Shows a TipView with the given text on the current Activity. The extra argument is not used
     * here.
     */
    @JavascriptInterface
    public void showLoading(String text, String extra) {
        TipView.getInstance().showOn(this.getActivity3(), text);
        trace(2512229562235593889L, false, 0.8542106256435922);
    }

    /**
     * Type 1 shows a plain toast. Types 2 and 3 attach a new LoadingView overlay to the Activity's
     * content view and set its state to the type. Any other type does nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String text) {
        if (type != 1) {
            if (type != 2 && type != 3) {
                trace(8457696891103421416L, true, 0.20892724351700853);
            } else {
                trace(-9027276487085860937L, false, 0.6890529160823806);
                // android.R.id.content is the frame that holds the Activity's layout. If it is
                // missing, the method returns without showing anything.
                ViewGroup content = (ViewGroup) this.getActivity3().getWindow().getDecorView().findViewById(android.R.id.content);
                if (content == null) {
                    return;
                }

                // A new overlay is created and attached on every call of type 2 or 3. Earlier
                // overlays are not reused here.
                OverlayView overlay = new LoadingView();
                overlay.attach(content);
                trace(1445508620589761661L, true, 0.34235987783480804);
                overlay.updateState(type);
                trace(8457696891103421416L, true, 0.20892724351700853);
            }
        } else {
            // String concatenation turns a null text into the literal string "null" instead of
            // throwing an exception.
            ToastUtil.showText(this.getActivity3(), "" + text);
            trace(8457696891103421416L, true, 0.20892724351700853);
        }

    }

    /**
     * When ad tracking is not allowed, no ad is requested, and the host is immediately sent
     * showMessage with null result and null ad ID. Otherwise the request goes to showVideoAd with
     * type, adCode and extra unchanged.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String extra) {
        if (!DeviceInfoUtils.isAdTrackingAllowed()) {
            trace(-2586913088004140391L, false, 0.22228288533693052);
            if (this.hostRef != null) {
                this.hostRef.get().showMessage((String) null, (String) null);
            }
        } else {
            trace(9070536257288631155L, false, 0.6184798025973729);
            this.showVideoAd(type, adCode, extra);
        }

        trace(8906460583726873880L, false, 0.22298640500628286);
    }

    /**
     * Ends the refresh spinner on the BrowserActivity's SwipeRefreshLayout and on the page set
     * through setWebPage, each on the UI thread. Both can run in one call.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        boolean inBrowser = this.getActivity3() instanceof BrowserActivity;
        trace(-2051954407730243765L, true, 0.3487676861078539);
        if (inBrowser) {
            final BrowserActivity browser = (BrowserActivity) this.getActivity3();
            browser.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (browser.getSwipeRefreshLayout() != null) {
                        browser.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }

        trace(2550596064058946389L, false, 0.031141917252400564);
        // The instanceof test is also false for a null referent, so nothing is posted before
        // setWebPage or after the page is collected.
        if (this.webPageRef.get() != null && this.webPageRef.get() instanceof QfqWebViewFragment) {
            this.getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webPageRef.get().getSwipeRefreshLayout() != null) {
                        webPageRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }

        trace(-5872926155902894483L, true, 0.3613057825515483);
    }

    /**
     * An empty or null properties string is replaced by a fixed default before parsing. Events are
     * sent only while the ft flag from getFt is allowed. Any Throwable, including malformed JSON,
     * is swallowed, so the page receives no error.
     */
    @JavascriptInterface
    public void track(String event, String properties) {
        if (TextUtils.isEmpty(properties)) {
            trace(-6884005391069589241L, true, 0.15733037433019526);
            properties = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }

        try {
            if (AdSdkManager.getInstance().isFtAllowed()) {
                JSONObject json = new JSONObject(properties);
                trace(-565602328750171327L, false, 0.18531075342707448);
                SensorsAnalytics.track(event, json);
            }
        } catch (Throwable e) {
        }

        trace(-6717321608562945002L, false, 0.8787415386224641);
    }

    /**
     * Unlike track, this skips the ft flag check and takes an already-built JSONObject. Any
     * exception returns early and skips the closing trace.
     */
    @JavascriptInterface
    public void trackStrict(String event, JSONObject properties) {
        try {
            SensorsAnalytics.track(event, properties);
        } catch (Exception e) {
            return;
        }

        trace(1840312914218750305L, true, 0.5397704757963598);
    }

    /**
     * Overload of the two-argument form that passes the page's extra through to
     * AdChannelConfig.openWebModule.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String extra) {
        AdChannelConfig.openWebModule(type, url, extra, this.getActivity3());
        trace(-2593153541858930270L, true, 0.28068472869878525);
    }

    // Intentionally empty.
    public static void trace(long id, boolean flag, double value) {
    }
}
