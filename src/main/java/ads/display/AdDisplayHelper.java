/*
 * Connects activities to the mediation SDK for feed, banner, native draw, reward video,
 * full-screen, express splash and content-unit ads, plus two kinds of JSON-driven dialog. Most
 * public entry points are thin overloads that fill in defaults and end in one of a few loaders.
 * Most loaders build AdParams from an ad code with a size, a user code and sometimes an
 * orientation, then ask AdSdk's ad manager for a controller. A null controller is treated as a
 * failure; otherwise the caller's callback is wrapped in an anonymous listener that translates SDK
 * events. Four loaders run themselves again with the same request after clearing its keys when an
 * error arrives and the request is skippable, and where the host is a ComponentActivity a
 * lifecycle observer releases the ad on ON_DESTROY. Three static maps are shared: managed dialog
 * handlers keyed by activity class name plus tag, pending result callbacks keyed by tag plus JSON
 * hash, and the class names that already have a release observer.
 */
package ads.display;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import ad.model.AdParams;

import app.util.ScreenUtils2;
import util.ViewUtils;
import app.config4.StringDecoder;
import app.usercoin.CoinManager;

import ad.loader2.AdUnitPicker;

import ads.reward.SdkFacade;

import ads.mediation.AdSdk;
import ads.mediation.BannerAdCallback;
import ads.mediation.DialogAdController;
import ads.mediation.DialogHandler;
import ads.mediation.ExpressAdView;
import ads.mediation.FullScreenAdController;
import ads.mediation.NativeAdController;
import ads.mediation.RewardAdCallback;
import ads.mediation.RewardAdHandler;
import ads.mediation.SplashAdController;

import app.ad.AdCallbackAdapter;
import app.ad.AdListenerAdapter;
import app.ad.AdListenerAdapter2;
import app.ad.AdListenerWrapper;
import app.ad.AdReportData;
import app.ad.AdRequest;
import app.ad.FeedAdCallbackAdapter;
import app.ad.ResultCallback;
import adcore.UserManager;
import app.ad.VideoAdCallback;
import app.ad.VideoAdListener;
import app.ad.VideoShowCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告显示辅助类
 * <p>
 * 统一管理各类广告的加载和展示逻辑，
 * 包括信息流、视频、开屏、插屏、弹窗等广告类型。
 */
public class AdDisplayHelper {

    /**
     * Holds the text that getEmptyText returns; the static block assigns it before any of the maps
     * are created.
     */
    private static final String emptyText;
    // 弹窗控制器缓存
    private static Map<String, DialogHandler> managerCache;
    // 回调函数映射表，key为广告标识，value为结果回调
    private static Map<String, ResultCallback> callbackMap;
    // 已观察的Activity映射表，key为Activity类名，value为空字符串
    private static Map<String, String> observedActivities;

    static {
        emptyText = "";
        checkpoint();
        // Dialog handlers reused across calls, keyed by the host activity's class name followed by
        // the caller's tag; showManagedDialogAd fills it, and that activity's ON_DESTROY observer
        // dismisses and removes every entry whose key starts with the class name.
        managerCache = new HashMap<>();
        // Pending result callbacks for managed dialogs, keyed by tag plus the JSON string's hash
        // code; an entry is fired and removed by the first close or action event that finds it.
        callbackMap = new HashMap<>();
        // Class names of activities that already have a release observer, so showManagedDialogAd
        // adds at most one observer per class name until that activity is destroyed; only the keys
        // are read.
        observedActivities = new HashMap<>();
    }

    /**
     * Wraps the container and ad code in a fresh AdRequest and hands it to showFeedAd, so that
     * method's checks for a missing container or finishing activity, its fallback ad code and its
     * skippable retry all apply here.
     */
    public static void showAdInGroup(Activity activity, ViewGroup viewGroup, String adCode, AdListenerAdapter adListener) {
        // 创建广告构建器
        AdRequest adBuilder = new AdRequest();
        checkpoint();
        //加载信息流广告
        showFeedAd(activity, adBuilder.setContainer(viewGroup).setTitle(adCode), adListener);
    }

    /**
     * Passes showInteraction a listener that keeps every event local: clicks, shows, dismissals
     * and errors are not forwarded, so the caller learns nothing about the ad's outcome. When
     * isMeta is true the listener is not used at all, because showInteraction opens the detail
     * activity instead.
     */
    public static void showInteractionAd(Activity activity, int interactionType, String adCode, boolean isMeta) {
        showInteraction(activity, interactionType, adCode, isMeta, new FullScreenAdController.FullScreenAdListener() {
            @Override
            public void onAdClicked() {
                AdDisplayHelper.getEmptyText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logClick();
            }

            @Override
            public void onAdShow() {
                AdDisplayHelper.getEmptyText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logEvent(-182731747);
            }

            @Override
            public void onDismiss() {
                AdDisplayHelper.getEmptyText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logEvent(-1386626904);
            }

            @Override
            public void onError(int code, String message) {
                AdDisplayHelper.getEmptyText();
                String errorText = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }

            public static String logEvent(int item) {
                return "";
            }

            public static void logFlag(boolean flag, double level, double ratio, float count) {
            }

            public static void logClick() {
            }
        });
        checkpoint();
    }

    /**
     * Returns the live static map itself, which the ON_DESTROY observer in showManagedDialogAd
     * uses to drop the destroyed activity's class name so that a later instance registers a fresh
     * observer.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * Delegates with a null content id and a null callback: the empty tag means the dialog handler
     * is neither cached nor tied to a lifecycle observer and is dismissed on close, and with no
     * callback nothing is stored in callbackMap.
     */
    public static void showAdRequest(Activity activity, AdReportData request) {
        showAd(activity, null, request, null);
        checkpoint();
    }

    /**
     * Shows a type 1 content dialog through showJsonDialog, passing the extra text, value and
     * content and leaving both button texts null; the callback receives true when the dialog
     * closes and false when its action fires.
     */
    public static void showDialogAd(Activity activity, int id, String text, String extraText, int extraValue, String extraContent, VideoAdCallback callback) {
        showJsonDialog(activity, 1, id, text, extraText, extraValue, extraContent, null, null, callback);
        checkpoint();
    }

    /**
     * Returns the live callback map, so the dialog listener in showManagedDialogAd can look up,
     * fire and remove the callback stored under its key.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Passes the ad code to the splash manager with its flag set to true; no callback is taken, so
     * the caller cannot observe the outcome of the prefetch.
     */
    public static void prefetchAd(Activity activity, String adCode, boolean timeoutEnabled) {
        // 使用广告SDK预加载广告
        AdSdk.getSplashManager().handleActionWithFlag(activity, adCode, true);
    }

    /**
     * 加载视频广告
     *
     * @param activity Activity实例
     * @param builder  广告构建器
     * @param callback 视频广告回调
     */
    public static void loadRewardVideo(Activity activity, AdRequest builder, VideoAdCallback callback) {
        // A missing activity or request ends the attempt at once with onResponse(false, null),
        // before any ad parameters are built or the SDK is called.
        if (activity == null || builder == null) {
            checkpoint();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        checkpoint();
        // The request's title serves as the ad code for the SDK.
        String data = builder.getTitle();
        String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + data;
        // 创建广告参数
        AdParams.Builder params = new AdParams.Builder().adCode(data);
        checkpoint();
        // The accepted size is fixed at 1080 by 1920 whatever the screen, and the orientation is
        // copied from the request, unlike loadRewardVideoAd, which derives it from hasSound.
        AdParams adParams = params.adViewAcceptedSize(1080, 1920).userId(SdkFacade.getUserCode()).orientation(builder.getVideoOrientation())
                .build();
        checkpoint();
        RewardAdHandler handler;
        // Requests with custom keys use the keyed reward factory, the others the default one; a
        // skippable failure below resets the keys before retrying, so the retry evaluates this
        // choice again with the reset keys.
        if (builder.hasCustomKeys()) {
            handler = AdSdk.getAdManager().createRewardHandler(adParams, activity);
        } else {
            handler = AdSdk.getAdManager().createRewardHandlerDefault(adParams, activity);
        }
        // A null handler means the SDK could not create the ad; the caller gets onResponse(false,
        // null) and no retry is made, even for a skippable request, because retries start only
        // from the listener's onError.
        if (handler == null) { // 广告加载失败
            checkpoint();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            checkpoint();
            return;
        }
        // 显示广告
        handler.showRewardAd(new AdCallbackAdapter() {
            @Override
            public void onAdShow(String id) {
                super.onAdShow(id);
                logStep(599585105, 0.36177119330719, "", 1907228546);
                if (callback != null) {
                    // VideoShowCallback is checked first, so a callback implementing both
                    // interfaces only gets the no-argument onVideoShow; a plain VideoAdCallback
                    // gets no show event at all.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoAdListener) {
                        logStep(-1426714153, 0.33414793113691166, "", 447136058);
                        ((VideoAdListener) callback).onVideoShow(id);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                logStep(-1551988856, 0.6364064977409426, "", -533354577);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // 判断是否可跳过失败广告
                if (builder.hasSkippable()) {
                    logStep(-129256976, 0.6847070955874518, "", -1373738192);
                    builder.setKeys(null, null);
                    AdDisplayHelper.loadRewardVideo(activity, builder, callback);
                } else {
                    logStep(1274044199, 0.4760033330440171, "", 1170870327);
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
                logStep(1849413927, 0.7798251277456981, "", 1883160890);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                logStep(-714265246, 0.6602448638201364, "", -565041973);
                // Skips reach the caller through onVideoSkip alone; no response is sent for them
                // here.
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onRewardResult(int code, String message) {
                super.onRewardResult(code, message);
                // Reports onResponse(false, null) whatever code and message arrive; only
                // onRewardSuccess reports true, carrying the SDK's info string.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                logStep(1606191034, 0.1369592646527965, "", 1055570797);
            }

            @Override
            public void onRewardSuccess(String info) {
                super.onRewardSuccess(info);
                // Success is reported only when a callback exists, with the reward info as the
                // payload.
                if (callback != null) {
                    logStep(-1794564123, 0.43756658549665584, "", -1851194676);
                    callback.onResponse(true, info);
                }
            }

            public static double logStep(int item, double count, String level, int code) {
                return 0.2501886395173766;
            }
        }, builder.isLooping());
        checkpoint();
    }

    public static Map getManagerCache() {
        return managerCache;
    }

    /**
     * 在容器中显示广告，Activity销毁时释放广告
     *
     * @param activity       Activity实例
     * @param adCode         广告代码
     * @param viewGroup      容器视图组
     * @param splashListener 广告监听器
     */
    public static void showBannerAd(Activity activity, String adCode, ViewGroup viewGroup, SplashAdController.SplashAdListener splashListener) {
        // 创建广告参数
        AdParams.Builder params = new AdParams.Builder().adCode(adCode);
        // Width is the full screen width and height 0, unlike showFeedAd, which subtracts 76dp;
        // the request carries the user code but no orientation.
        checkpoint();
        AdParams adParams = params.adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0).userId(SdkFacade.getUserCode()).build();
        // The feed factory returns a SplashAdController here, which shows into the given
        // container.
        SplashAdController controller = AdSdk.getAdManager().createFeedAd(adParams, activity);
        checkpoint();
        // A null controller is reported to the listener as error 404 with a decoded message, and
        // the method returns before registering any lifecycle observer.
        if (controller == null) {
            // 广告加载失败
            if (splashListener != null) {
                splashListener.onError(404,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        checkpoint();
        // The container and listener go straight to the controller; this helper adds no event
        // mapping of its own.
        controller.showSplash(viewGroup, splashListener);
        // Only ComponentActivity hosts get automatic release here; other activities get no
        // cancellation from this helper.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        logTag(-2094284950, 0.62732846F);
                        // The observer removes itself before cancelling, so each registration
                        // cleans up once; events other than ON_DESTROY are ignored.
                        source.getLifecycle().removeObserver(this);
                        controller.cancelSplash();
                    }
                    logCheck(0.1834411934450354, 0.4778286652817344);
                }

                public static String logText(double value, boolean enabled) {
                    return "";
                }

                public static long logValue(double value, boolean enabled) {
                    return 3067875803513355164L;
                }

                public static boolean logCheck(double value, double limit) {
                    return false;
                }

                public static String logTag(int item, float scale) {
                    return "";
                }
            });
        }
    }

    /**
     * Forwards through loadFeedAdSized with width 0, which loadNativeFeed replaces by screen width
     * minus 76dp, and with autoPlay true; an acceptedHeight of 0 or less becomes half that width.
     */
    public static void loadFeedAd(Activity activity, int region, ViewGroup viewGroup, int acceptedHeight, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAdSized(activity, region, viewGroup, 0, acceptedHeight, adCode, feedCallback);
        checkpoint();
    }

    public static void loadNativeFeed(Activity activity, int region, ViewGroup viewGroup, boolean autoPlay, int acceptedWidth, int acceptedHeight, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // A missing or finishing activity returns silently; unlike most loaders here, the callback
        // is not told.
        if (activity == null || activity.isFinishing()) {
            checkpoint();
            return;
        }
        if (acceptedWidth <= 0) {
            // Non-positive widths fall back to screen width minus 76dp converted to pixels; for
            // example a 1080px screen where dpToPx gives 228 yields 852.
            acceptedWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        }
        if (acceptedHeight <= 0) {
            checkpoint();
            // Non-positive heights become half the width with integer division, so both 852 and
            // 853 give 426.
            acceptedHeight = acceptedWidth / 2;
        }
        // An empty or null ad code falls back to the activity's simple class name.
        String containerCode = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        checkpoint();
        AdParams.Builder params = new AdParams.Builder().adCode(containerCode).adViewAcceptedSize(acceptedWidth, acceptedHeight)
                .userId(SdkFacade.getUserCode());
        checkpoint();
        AdParams adParams = params.build();
        // The draw-ad factory is used for every request here; there is no custom-key branch and no
        // retry on failure.
        NativeAdController controller = AdSdk.getAdManager().createDrawAd(adParams, activity);
        // A null controller is reported as error 404, and nothing is loaded or tracked.
        if (controller == null) {
            // 广告加载失败
            if (feedCallback != null) {
                checkpoint();
                feedCallback.onAdError(404,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 加载原生广告
        controller.loadNativeAd(new NativeAdController.NativeAdListener() {
            @Override
            public <T> void onAdShow(T info) {
                // The container is made visible when an ad is shown, if it was hidden or gone.
                if (viewGroup.getVisibility() != View.VISIBLE) {
                    // 显示信息流广告容器
                    viewGroup.setVisibility(View.VISIBLE);
                }
                logValue(6152068850682454605L);
                // The show payload is cast to TTFeedAd, so a payload of any other type throws
                // ClassCastException here before the cover view is added or any callback runs.
                UserManager.bindFeedAd(activity, region, viewGroup, (TTFeedAd) info, controller, feedCallback);
                // Binding comes first, then the cover view is added, then the generic onAdShow
                // fires; a QfqNativeFeedCallback also receives the raw payload through its typed
                // overload.
                AdUnitPicker.addCoverView(viewGroup);
                if (feedCallback != null) {
                    feedCallback.onAdShow();
                }
                if (feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    logValue(4531273373814139458L);
                    ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onAdShow(info);
                }
            }

            @Override
            public void onAdClicked() {
                // With autoPlay on, a click empties the container and removes the ad view;
                // FeedAdCallbackAdapter callbacks then get reportLoad.
                if (autoPlay) {
                    logValue(-581796728155506922L);
                    viewGroup.removeAllViews();
                }
                if (feedCallback instanceof FeedAdCallbackAdapter) {
                    ((FeedAdCallbackAdapter) feedCallback).reportLoad();
                }
                logCheck("", -1269802054, 0.4562797F);
            }

            @Override
            public void onError(int code, String message) {
                // Errors after creation are forwarded unchanged, with no retry.
                if (feedCallback != null) {
                    feedCallback.onAdError(code, message);
                }
            }

            public static void logValue(long value) {
            }

            public static boolean logCheck(String subTag, int sizeId, float sizeScale) {
                return true;
            }
        });
        // Tracking is requested once the controller exists and the load is requested; the early
        // returns above skip it.
        ViewUtils.trackView(viewGroup);
        checkpoint();
    }

    /**
     * isSdk true takes the loadRewardVideoAd path, which reports success when the video starts;
     * false takes the loadRewardVideo path, which reports success only on a reward.
     */
    public static void loadVideoAd(Activity activity, boolean isSdk, String adCode, VideoAdCallback callback) {
        if (isSdk) {
            checkpoint();
            loadRewardVideoById(activity, adCode, callback);
        } else {
            loadRewardVideoSimple(activity, adCode, callback);
        }
        checkpoint();
    }

    public static void showAd(Activity activity, String contentId, AdReportData request, ResultCallback callback) {
        // request must not be null, since its ad type and string form are read directly; its
        // toString output is passed as the dialog JSON and contentId becomes the cache tag.
        showManagedDialogAd(activity, contentId, request.getAdType(), request.toString(), callback);
        checkpoint();
    }

    public static void loadFeedAdAuto(Activity activity, int region, ViewGroup viewGroup, boolean autoPlay, int acceptedHeight, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Width 0 lets loadNativeFeed compute the default width; the autoPlay flag is passed as
        // given.
        loadNativeFeed(activity, region, viewGroup, autoPlay, 0, acceptedHeight, adCode, feedCallback);
        checkpoint();
    }

    public static void loadCpuAd(Activity activity, ViewGroup viewGroup, String adCode, int channelId, QfqAdLoader.QfqCpuAdCallback adCallback) {
        String uuid = UUID.randomUUID().toString();
        String removedPart = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint();
        // Builds a 16-character custom user id from a random UUID with a decoded substring
        // removed; substring throws StringIndexOutOfBoundsException if fewer than 16 characters
        // remain. A new id is drawn on every call.
        String customUserId = uuid.replace(removedPart, "").substring(0, 16);
        // Landing pages are requested with the regular font size.
        CPUWebAdRequestParam.Builder request = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        checkpoint();
        CPUWebAdRequestParam param = request.setCustomUserId(customUserId).build();
        // Only loadDataError and onAdImpression reach the caller; loadDataError is reported with
        // code 0 and the SDK's message, while clicks, content events and landing-page exits stay
        // local.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, channelId, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String message) {
                // The error reaches the caller only if a callback was given.
                if (adCallback != null) {
                    logTime("");
                    adCallback.onAdError(0, message);
                }
                AdDisplayHelper.getEmptyText();
                String errorText = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }

            @Override
            public void onAdClick() {
                AdDisplayHelper.getEmptyText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logText("");
            }

            @Override
            public void onAdImpression(String id) {
                // An ad impression is reported as onAdShow without the impression id.
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
                logText("");
                AdDisplayHelper.getEmptyText();
                String impressionText = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + id;
            }

            @Override
            public void onContentClick() {
                AdDisplayHelper.getEmptyText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onContentImpression(String id) {
                AdDisplayHelper.getEmptyText();
                String contentText = StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
            }

            @Override
            public void onExitLp() {
                AdDisplayHelper.getEmptyText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onLpContentStatus(Map<String, Object> data) {
                // A null status map is ignored; otherwise seven values are read under decoded
                // keys.
                if (data != null) {
                    logRatio(0.3943429866023054, 0.3946923F, "", 0.4769003180519087);
                    Object firstText = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object secondText = data.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Object thirdText = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object firstCount = data.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    logFlag(true, 0.24487326945264132);
                    Object secondCount = data.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Object thirdCount = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object fourthCount = data.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    StringBuilder sb = new StringBuilder();
                    logSize(0.40378124F, 0.3581978494006892, 0.9656842F);
                    // The first three values are appended only when they are Strings and the last
                    // four only when they are Integers, each after its own decoded label, so
                    // missing or differently typed entries are skipped rather than printed as
                    // null.
                    if (firstText instanceof String) {
                        sb.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        sb.append(firstText);
                    }
                    if (secondText instanceof String) {
                        logFlag(true, 0.547328203941525);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(secondText);
                    }
                    if (thirdText instanceof String) {
                        logText("");
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(thirdText);
                    }
                    if (firstCount instanceof Integer) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(firstCount);
                    }
                    logText("");
                    if (secondCount instanceof Integer) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(secondCount);
                    }
                    logRatio(0.9900840490170335, 0.9694868F, "", 0.11825797270662053);
                    if (thirdCount instanceof Integer) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(thirdCount);
                    }
                    if (fourthCount instanceof Integer) {
                        logTime("");
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(fourthCount);
                    }
                    AdDisplayHelper.getEmptyText();
                    String statusText = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + sb.toString();
                }
            }

            public static String logText(String text) {
                return "";
            }

            public static int logSize(float width, double ratio, float height) {
                return -2042876230;
            }

            public static long logRatio(double value, float scale, String label, double ratio) {
                return -6096445629269933590L;
            }

            public static int logFlag(boolean flag, double value) {
                return -710436838;
            }

            public static long logTime(String label) {
                return -6345810222361683171L;
            }
        });
        checkpoint();
        // Data is requested first, then the container is emptied so the new CpuAdView becomes its
        // only child; no lifecycle observer is registered for this view.
        cpuAdView.requestData();
        // 清除所有广告
        viewGroup.removeAllViews();
        viewGroup.addView(cpuAdView);
    }

    public static void loadInteractionAd(Activity activity, int interactionType, AdRequest builder, FullScreenAdController.FullScreenAdListener fullScreenListener) {
        // builder must not be null, because its title is read before any check; the title becomes
        // the ad code and interactionType is carried into the parameters.
        String data = builder.getTitle();
        checkpoint();
        // 创建广告参数
        AdParams adParams = new AdParams.Builder().adCode(data).interactionType(interactionType).build();
        checkpoint();
        FullScreenAdController controller;
        // Custom keys pick the keyed full-screen factory, otherwise the default one.
        if (builder.hasCustomKeys()) {
            controller = AdSdk.getAdManager().createFullScreenAd(adParams, activity);
        } else {
            controller = AdSdk.getAdManager().createFullScreenAdDefault(adParams, activity);
        }
        // A null controller is reported as error 404 and returns without retry, even when the
        // request is skippable.
        if (controller == null) {
            checkpoint();
            // 广告加载失败
            if (fullScreenListener != null) {
                fullScreenListener.onError(404,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // 显示全屏广告
        controller.showFullScreen(new FullScreenAdController.FullScreenAdListener() {

            @Override
            public void onAdClicked() {
                // Click, show and dismiss events are forwarded only when a listener was given.
                if (fullScreenListener != null) {
                    logCode();
                    fullScreenListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (fullScreenListener != null) {
                    logCode();
                    fullScreenListener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (fullScreenListener != null) {
                    logCode();
                    fullScreenListener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A skippable request clears its keys and reloads with the same listener, and this
                // error is not reported; otherwise the code and message are forwarded unchanged.
                if (builder.hasSkippable()) { // 广告失败跳过
                    logCode();
                    builder.clearKeys();
                    AdDisplayHelper.loadInteractionAd(activity, interactionType, builder, fullScreenListener);
                } else if (fullScreenListener != null) {
                    fullScreenListener.onError(code, message);
                }
            }

            public static int logCode() {
                return -179799889;
            }
        });
        checkpoint();
    }

    public static void showInteraction(Activity activity, int interactionType, String adCode, boolean isMeta, FullScreenAdController.FullScreenAdListener fullScreenListener) {
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        checkpoint();
        // isMeta opens the SDK detail activity and never uses the listener; otherwise a new
        // request titled with the ad code goes through loadInteractionAd.
        if (isMeta) {
            SdkFacade.openDetailActivity(activity, interactionType, adCode);
        } else {
            AdRequest builder = new AdRequest().setTitle(adCode);
            checkpoint();
            // 加载全屏广告
            loadInteractionAd(activity, interactionType, builder, fullScreenListener);
        }
    }

    /**
     * 显示管理弹窗广告
     *
     * @param activity 宿主Activity
     * @param tag      弹窗控制器标签
     * @param adType   弹窗类型
     * @param json     弹窗数据
     * @param callback 结果回调
     */
    public static void showManagedDialogAd(Activity activity, String tag, int adType, String json, ResultCallback callback) {
        DialogHandler dialog;
        // A handler is reused only when the tag is non-empty and class name plus tag is already
        // cached; for example class a.b.Main with tag 7 looks up a.b.Main7. Any other case,
        // including a null or empty tag, creates a new handler from SdkFacade.
        if (!TextUtils.isEmpty(tag) && managerCache.containsKey(activity.getClass().getName() + tag)) {
            // 复用弹窗控制器
            dialog = managerCache.get(activity.getClass().getName() + tag);
        } else {
            // 创建弹窗控制器
            dialog = SdkFacade.createConfigSource();
        }
        checkpoint();
        // Caching and lifecycle tracking happen only for tagged dialogs; untagged handlers live
        // only until this dialog closes.
        if (!TextUtils.isEmpty(tag)) {
            String className = activity.getClass().getName();
            String type = className + tag;
            // An existing entry is never replaced, so the first handler cached for a key stays in
            // use until the activity is destroyed.
            if (!managerCache.containsKey(type)) {
                checkpoint();
                // 缓存弹窗控制器
                managerCache.put(type, dialog);
            }
            // The observer is registered once per class name; handlers cached for a host that is
            // not a ComponentActivity are not released by this helper.
            if (!observedActivities.containsKey(className) && activity instanceof ComponentActivity) {
                checkpoint();
                observedActivities.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // On destroy the observer unregisters itself and drops the class name
                            // first, so a new instance of the same activity registers again.
                            source.getLifecycle().removeObserver(this);
                            AdDisplayHelper.getObservedActivities().remove(className);
                            logRelease(0.8212555F, "", "");
                            // 释放属于当前Activity的弹窗控制器
                            Iterator iterator = AdDisplayHelper.getManagerCache().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (((String) entry.getKey()).startsWith(className)) {
                                    logRelease(0.10190517F, "", "");
                                    ((DialogHandler) entry.getValue()).dismiss();
                                    iterator.remove();
                                }
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String sizeText = StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + AdDisplayHelper.getManagerCache().size();
                        }
                        logState("", true, false, "");
                    }

                    public static double logRelease(float scale, String label, String state) {
                        return 0.3157349606946981;
                    }

                    public static double logFlag(boolean flag) {
                        return 0.3236296257615372;
                    }

                    public static boolean logCheck(int first, int second, int third, float scale) {
                        return true;
                    }

                    public static long logTime() {
                        return 660295660556573180L;
                    }

                    public static float logState(String label, boolean enabled, boolean expanded, String state) {
                        return 0.061384857F;
                    }
                });
            }
        }
        checkpoint();
        // The callback key joins the tag with the JSON's hash code, so json must not be null; tag
        // home with hash 42 gives home42, and a null tag gives null42. Different JSON with the
        // same tag and hash share one key.
        final String builderCacheKey = tag + json.hashCode();
        // An existing callback for the key is kept and the new one is dropped, so repeated calls
        // with the same key fire only the first registered callback.
        if (callback != null && !callbackMap.containsKey(builderCacheKey)) {
            callbackMap.put(builderCacheKey, callback);
        }
        checkpoint();
        dialog.showDialog(activity, adType, json, new DialogHandler.DialogListener() {

            @Override
            public void onDialogClose() {
                // Close hands the stored callback an empty string and removes it, so a later
                // action for the same key finds nothing to fire.
                if (AdDisplayHelper.getCallbackMap().containsKey(builderCacheKey)) {
                    logChance("", 0.6234570516609861);
                    ((ResultCallback) AdDisplayHelper.getCallbackMap().get(builderCacheKey)).onResult("");
                    AdDisplayHelper.getCallbackMap().remove(builderCacheKey);
                }
                // Only untagged handlers are dismissed here; tagged ones stay cached for reuse
                // until their activity is destroyed.
                if (TextUtils.isEmpty(tag)) {
                    // 未缓存的弹窗控制器关闭后释放
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                logChance("", 0.24681755447615683);
                AdDisplayHelper.getEmptyText();
                String closeText = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + builderCacheKey;
            }

            @Override
            public void onDialogAction(String userId, String data) {
                // 保存用户ID
                SdkFacade.saveUserId(userId);
                // The user id from the action is saved before the callback runs, and a null or
                // empty data string is passed on as empty.
                if (AdDisplayHelper.getCallbackMap().containsKey(builderCacheKey)) {
                    logChance("", 0.5271929419864567);
                    ((ResultCallback) AdDisplayHelper.getCallbackMap().get(builderCacheKey)).onResult(TextUtils.isEmpty(data) ? "" : data);
                    AdDisplayHelper.getCallbackMap().remove(builderCacheKey);
                }
                AdDisplayHelper.getEmptyText();
                String actionText = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + data
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + builderCacheKey;
            }

            public static float logChance(String label, double chance) {
                return 0.7021987F;
            }
        });
        checkpoint();
    }

    public static void dispatchRewardAd(Activity activity, AdRequest builder, VideoAdCallback callback) {
        // Count 5 selects the loadRewardVideoAd path and any other count the loadRewardVideo path;
        // builder must not be null, since getCount runs before either method's own null check.
        if (builder.getCount() == 5) {
            checkpoint();
            loadRewardVideoAd(activity, builder, callback);
        } else {
            loadRewardVideo(activity, builder, callback);
        }
        checkpoint();
    }

    public static String getEmptyText() {
        return emptyText;
    }

    /**
     * 显示奖励弹窗
     *
     * @param id         弹窗ID
     * @param text       标题文本
     * @param firstText  按钮1文本
     * @param secondText 按钮2文本
     * @param callback   视频广告回调
     */
    public static void showRewardAd(Activity activity, int id, String text, String firstText, String secondText, VideoAdCallback callback) {
        // Shows a type 2 reward dialog: the two button texts are sent, while the content fields
        // are null or 0 and are not written to the JSON.
        showJsonDialog(activity, 2, id, text, null, 0, null, firstText, secondText, callback);
        checkpoint();
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup viewGroup, String adCode, QfqAdLoader.QfqCpuAdCallback adCallback) {
        // 加载CPU广告
        loadCpuAd(activity, viewGroup, adCode, 1022, adCallback);
        checkpoint();
    }

    /**
     * 显示JSON格式弹窗（内部方法）
     * <p>
     * 构建JSON数据并调用弹窗控制器显示弹窗。
     * 支持内容弹窗（type=1）和奖励弹窗（type=2）两种类型。
     *
     * @param activity     Activity实例
     * @param type         弹窗类型（1=内容弹窗，2=奖励弹窗）
     * @param id           弹窗ID
     * @param text         标题文本
     * @param extraText    内容弹窗文本
     * @param extraValue   内容弹窗数值
     * @param extraContent 内容弹窗内容
     * @param firstText    按钮1文本
     * @param secondText   按钮2文本
     * @param callback     视频广告回调
     */
    private static void showJsonDialog(Activity activity, int type, int id, String text, String extraText, int extraValue, String extraContent, String firstText, String secondText, VideoAdCallback callback) {
        String machine = StringDecoder.decode(new byte[]{}, new byte[]{}) + text;
        checkpoint();
        // A null activity is reported as onResponse(false, null) before any JSON is built.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            checkpoint();
            return;
        }
        // 构建JSON数据结构
        JsonObject json = new JsonObject();
        // The nested dialog object holds three properties, the fixed value 3, the id and the title
        // text, and is added to the root under a decoded key.
        JsonObject dialog = new JsonObject();
        checkpoint();
        dialog.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(3));
        dialog.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Integer.valueOf(id));
        dialog.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        json.add(StringDecoder.decode(new byte[]{}, new byte[]{}), dialog);
        checkpoint();
        // Type 1 adds a nested object with the extra text, value and content; type 2 adds the two
        // button texts directly on the root. Any other type sends only the dialog and meta
        // objects.
        if (type == 1) {
            JsonObject currentScript = new JsonObject();
            currentScript.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    extraText);
            currentScript.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Integer.valueOf(extraValue));
            checkpoint();
            currentScript.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), extraContent);
            json.add(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    currentScript);
        }
        if (type == 2) {
            checkpoint();
            json.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), firstText);
            json.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), secondText);
        }
        // 构建元信息
        JsonObject meta = new JsonObject();
        checkpoint();
        // The meta property formats the current coin count and that count divided by 10000 as a
        // float, for example 25000 and 2.5; Locale.ENGLISH keeps the decimal separator a period on
        // every device locale.
        int coinCount = CoinManager.getInstance().getCoin();
        meta.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                String.format(Locale.ENGLISH,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), Integer.valueOf(coinCount), Float.valueOf(coinCount / 10000.0F)));
        json.add(StringDecoder.decode(new byte[]{}, new byte[]{}),
                meta);
        // A new dialog controller is created per call and dismissed by either listener method
        // before the callback runs, so nothing is cached here.
        DialogAdController helper = SdkFacade.createAdView();
        checkpoint();
        // 显示弹窗
        helper.showDialog(activity, type, json.toString(), new DialogAdController.DialogListener() {

            @Override
            public void onDialogClose() {
                AdDisplayHelper.getEmptyText();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                helper.dismiss();
                logFlag(952422892, 0.96617013F, 0.259657390928107, "");
                // 弹窗关闭时回调成功
                if (callback != null) {
                    // Closing counts as success and reports true with no payload.
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogAction(String message) {
                AdDisplayHelper.getEmptyText();
                String actionText = StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                logDismiss();
                // An action dismisses the dialog and reports false; the action message is not
                // passed to the callback.
                helper.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            public static float logFlag(int item, float count, double level, String token) {
                return 0.33682692F;
            }

            public static float logSize(double level, String token, float count, boolean expanded) {
                return 0.52430665F;
            }

            public static boolean logCheck() {
                return true;
            }

            public static void logDismiss() {
            }
        });
        checkpoint();
    }

    public static void loadFeedAdSimple(Activity activity, int region, ViewGroup viewGroup, boolean autoPlay, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Width and height 0 make loadNativeFeed use screen width minus 76dp and half of that for
        // the height.
        loadNativeFeed(activity, region, viewGroup, autoPlay, 0, 0, adCode, feedCallback);
    }

    /**
     * 按广告代码加载视频广告
     *
     * @param activity Activity实例
     * @param adCode   广告代码
     * @param callback 视频广告回调
     */
    public static void loadRewardVideoById(Activity activity, String adCode, VideoAdCallback callback) {
        // Wraps the code in a request with only its title set and takes the loadRewardVideoAd
        // path.
        loadRewardVideoAd(activity, new AdRequest().setTitle(adCode), callback);
        checkpoint();
    }

    public static void loadInterstitialAd(Activity activity, AdRequest builder, IAdCallback.IInteractionAdCallback reserveAdCallback) {
        // A missing activity or request reports onResponse(false, null) and returns before the SDK
        // is called.
        if (activity == null || builder == null) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (reserveAdCallback != null) {
                reserveAdCallback.onResponse(false, null);
            }
            return;
        }
        checkpoint();
        String data = builder.getTitle();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + data;
        // 创建广告参数
        AdParams.Builder params = new AdParams.Builder().adCode(data).adViewAcceptedSize(1080, 1920);
        checkpoint();
        AdParams adParams = params.userId(SdkFacade.getUserCode()).build();
        // createNativeAd returns a RewardAdCallback, and a null result is reported as
        // onResponse(false, null).
        RewardAdCallback handler = AdSdk.getAdManager().createNativeAd(adParams, activity);
        if (handler == null) { // 广告加载失败
            checkpoint();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (reserveAdCallback != null) {
                reserveAdCallback.onResponse(false, null);
            }
            return;
        }
        checkpoint();
        RewardAdCallback.RewardAdListener listener = new RewardAdCallback.RewardAdListener() {
            @Override
            public void onAdShow(String id) {
                AdDisplayHelper.getEmptyText();
                String showText = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + data;
                logCode(881948579);
                if (reserveAdCallback != null) {
                    // Show events carry the SDK's id through to the caller.
                    reserveAdCallback.onAdShow(id);
                }
            }

            @Override
            public void onAdClicked() {
                if (reserveAdCallback != null) {
                    logCode(-2029399377);
                    reserveAdCallback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                AdDisplayHelper.getEmptyText();
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(code), message);
                // Errors are reported as onResponse(false, null); the code and message are not
                // passed on.
                if (reserveAdCallback != null) {
                    logCode(452899076);
                    reserveAdCallback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (reserveAdCallback != null) {
                    // Skips are forwarded as onSkip without a response.
                    logCode(231142362);
                    reserveAdCallback.onSkip();
                }
            }

            @Override
            public void onRewardVerify(String info) {
                AdDisplayHelper.getEmptyText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logCode(1418211828);
                // Reward verification is the only event that reports true, with the SDK's info
                // string.
                if (reserveAdCallback != null) {
                    reserveAdCallback.onResponse(true, info);
                }
            }

            public static boolean logCode(int code) {
                return true;
            }
        };
        checkpoint();
        // The listener is handed over together with the request's looping flag.
        handler.loadReward(listener, builder.isLooping());
    }

    /**
     * 加载视频广告，按构建器设置选择横竖屏，
     * 失败时如果可跳过则重试加载，否则回调失败。
     *
     * @param activity Activity实例
     * @param builder  广告构建器
     * @param callback 视频广告回调
     */
    public static void loadRewardVideoAd(Activity activity, AdRequest builder, VideoAdCallback callback) {
        // A missing activity or request reports onResponse(false, null) before anything is built.
        if (activity == null || builder == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            checkpoint();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String data = builder.getTitle();
        String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + data;
        // 创建广告参数
        AdParams.Builder params = new AdParams.Builder();
        checkpoint();
        // Orientation comes from hasSound: true asks for vertical video and false for horizontal,
        // while loadRewardVideo copies getVideoOrientation instead.
        AdParams.Builder orientedParams = params.adCode(data).adViewAcceptedSize(1080, 1920).userId(SdkFacade.getUserCode())
                .orientation(builder.hasSound() ? AdParams.VIDEO_ORIENTATION_VERTICAL
                : AdParams.VIDEO_ORIENTATION_HORIZONTAL);
        checkpoint();
        AdParams adParams = orientedParams.build();
        ads.mediation.VideoAdCallback handler;
        // Custom keys choose the keyed video factory, otherwise the default one.
        if (builder.hasCustomKeys()) {
            handler = AdSdk.getAdManager().createVideoAd(adParams, activity);
        } else {
            checkpoint();
            handler = AdSdk.getAdManager().createVideoAdDefault(adParams, activity);
        }
        // A null handler reports failure without retry, even for a skippable request.
        if (handler == null) {
            // 广告加载失败
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (callback != null) {
                checkpoint();
                callback.onResponse(false, null);
            }
            return;
        }
        checkpoint();
        // 显示视频广告，设置广告显示回调
        handler.showVideo(new AdListenerAdapter2() {
            @Override
            public void onAdShow(String id) {
                super.onAdShow(id);
                asStep("");
                if (callback != null) {
                    // As in loadRewardVideo, VideoShowCallback wins over VideoAdListener, and
                    // other callbacks get no show event.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoAdListener) {
                        asStep("");
                        ((VideoAdListener) callback).onVideoShow(id);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                asStep("");
                // 判断是否可跳过失败广告
                if (builder.hasSkippable()) {
                    // Clearing the keys and recursing keeps the same callback, so the caller is
                    // told only about the last attempt's result.
                    builder.clearKeys();
                    AdDisplayHelper.loadRewardVideoAd(activity, builder, callback);
                } else if (callback != null) {
                    asStep("");
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                asStep("");
                // Skips are reported through onVideoSkip and do not also send a response.
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoStart(String info) {
                super.onVideoStart(info);
                asStep("");
                // Success is reported when the video starts, with the SDK's start info, not when a
                // reward is granted; this is the main difference from loadRewardVideo.
                if (callback != null) {
                    callback.onResponse(true, info);
                }
            }

            public static int asStep(String status) {
                return 246022001;
            }
        });
        checkpoint();
    }

    /**
     * 加载信息流广告（带尺寸参数）
     *
     * @param activity       Activity实例
     * @param region         信息流位置
     * @param viewGroup      广告容器
     * @param acceptedWidth  广告接受宽度
     * @param acceptedHeight 广告接受高度
     * @param title          广告代码
     * @param feedCallback   信息流回调
     */
    public static void loadFeedAdSized(Activity activity, int region, ViewGroup viewGroup, int acceptedWidth, int acceptedHeight, String title, QfqAdLoader.QfqFeedCallback feedCallback) {
        // 加载原生信息流广告
        loadNativeFeed(activity, region, viewGroup, true, acceptedWidth, acceptedHeight, title, feedCallback);
        checkpoint();
    }

    /**
     * 在构建器的容器中显示广告，失败时如果可跳过则重试，
     * Activity销毁时释放广告。
     *
     * @param activity   Activity实例
     * @param adBuilder  广告构建器
     * @param adListener 广告监听器
     */
    public static void showFeedAd(Activity activity, AdRequest adBuilder, AdListenerAdapter adListener) {
        ViewGroup contentContainer = adBuilder == null ? null : adBuilder.getContainer();
        checkpoint();
        // A null request yields a null container, so this return covers a missing request, a
        // missing or finishing activity and a missing container alike, all without notifying the
        // listener.
        if (activity == null || activity.isFinishing() || contentContainer == null) {
            return;
        }
        String adTitle = adBuilder.getTitle();
        checkpoint();
        String machine = StringDecoder.decode(new byte[]{}, new byte[]{})
                + adTitle;
        // An empty ad code falls back to the activity's simple class name.
        String dataKey = TextUtils.isEmpty(adTitle) ? activity.getClass().getSimpleName() : adTitle;
        checkpoint();
        // Width is screen width minus 76dp and height 0, so the banner height is left to the SDK.
        AdParams.Builder args = new AdParams.Builder().adCode(dataKey)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F), 0).userId(SdkFacade.getUserCode());
        checkpoint();
        AdParams adParams = args.build();
        BannerAdCallback handler;
        // Custom keys choose the keyed banner factory, otherwise the default one.
        if (adBuilder.hasCustomKeys()) {
            handler = AdSdk.getAdManager().createBannerAd(adParams, activity);
        } else {
            checkpoint();
            handler = AdSdk.getAdManager().createBannerAdDefault(adParams, activity);
        }
        AdListenerWrapper wrapper = new AdListenerWrapper(adListener) {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                logValue(4004976049543986524L);
                // With auto play on, a click clears the container after the wrapped listener has
                // handled it.
                if (adBuilder.isAutoPlay()) {
                    contentContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A skippable failure clears the keys and restarts the whole flow with the
                // original listener rather than this wrapper, without calling super; otherwise
                // super.onError handles it.
                if (adBuilder.hasSkippable()) { // 广告失败跳过
                    logValue(-5881450180547681125L);
                    adBuilder.clearKeys();
                    AdDisplayHelper.showFeedAd(activity, adBuilder, adListener);
                } else {
                    super.onError(code, message);
                }
                logValue(-2061953293328596383L);
            }

            public static int logValue(long value) {
                return -1149897163;
            }

            public static float logScale(float scale, int count) {
                return 0.3075903F;
            }
        };
        checkpoint();
        // Creation failure goes through the wrapper's onError with code 404, so a skippable
        // request retries even when no handler could be made.
        if (handler == null) {
            // 广告实例为null，创建失败
            wrapper.onError(404,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        checkpoint();
        // 绑定广告到容器
        handler.bindBanner(contentContainer, wrapper, adBuilder.isLooping());
        ViewUtils.trackView(contentContainer);
        // Each call registers its own observer, retries included, and each destroys only the
        // handler it captured.
        if (activity instanceof ComponentActivity) {
            checkpoint();
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // 监听Activity销毁事件
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        logEvent(1809432585, "");
                        // The observer removes itself before destroying the handler, so cleanup
                        // runs once per registration.
                        source.getLifecycle().removeObserver(this);
                        // 销毁广告实例
                        handler.destroy();
                    }
                    logCheck(-2112158145, false);
                }

                public static void logLabel(String label, boolean enabled) {
                }

                public static double logRatio(float scale, boolean enabled, double ratio, long time) {
                    return 0.6569805651185409;
                }

                public static void logEvent(int item, String label) {
                }

                public static boolean logFlag(String label, int item, double ratio) {
                    return false;
                }

                public static boolean logCheck(int item, boolean enabled) {
                    return true;
                }
            });
        }
        checkpoint();
    }

    /**
     * 加载信息流广告（使用默认尺寸）
     *
     * @param activity     Activity实例
     * @param region       信息流位置
     * @param viewGroup    广告容器
     * @param title        广告代码
     * @param feedCallback 信息流回调
     */
    public static void loadFeedAdDefault(Activity activity, int region, ViewGroup viewGroup, String title, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAdSized(activity, region, viewGroup, 0, 0, title, feedCallback);
    }

    /**
     * 显示开屏广告，Activity销毁时释放广告
     *
     * @param activity  Activity实例
     * @param viewGroup 广告容器
     * @param adCode    广告代码
     * @param callback  开屏回调
     */
    public static void showSplashAd(Activity activity, ViewGroup viewGroup, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        AdParams.Builder dialog = new AdParams.Builder().adCode(adCode);
        checkpoint();
        // The size is fixed at 1080 by 1920 and, unlike the other loaders, no user code is set.
        AdParams args = dialog.adViewAcceptedSize(1080, 1920).build();
        // A null express controller reports the no-argument onError and returns before any
        // observer is registered.
        ExpressAdView controller = AdSdk.getAdManager().createExpressAd(args, activity);
        if (controller == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            checkpoint();
            // 广告加载失败
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // SDK events are mapped onto the splash callback; close, skip and timeout all arrive as
        // onClose, and errors lose their code and message.
        controller.show(viewGroup, new ExpressAdView.ExpressAdListener() {

            @Override
            public void onAdClicked() {
                // 广告点击
                if (callback != null) {
                    // Clicks are forwarded only when a callback was given.
                    callback.onClick();
                }
                logName();
            }

            @Override
            public void onAdClose() {
                // 开屏广告关闭
                if (callback != null) {
                    callback.onClose();
                }
                logName();
            }

            @Override
            public void onAdShow(String id, String bid) {
                // 广告显示成功
                if (callback != null) {
                    // Passes the requested ad code rather than the id the SDK reported, together
                    // with the bid.
                    callback.onAdShow(adCode, bid);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    // The error code and message are dropped; the caller only learns that the
                    // splash failed.
                    callback.onError();
                }
                logValue();
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    // A skip ends the splash the same way a close does.
                    callback.onClose();
                }
                logName();
            }

            @Override
            public void onTimeout() {
                // 广告超时
                if (callback != null) {
                    // A timeout is also reported as a close, so callers cannot tell it apart from
                    // a normal dismissal.
                    callback.onClose();
                }
                logName();
            }

            public static double logValue() {
                return 0.6552248377467937;
            }

            public static String logName() {
                return "wav";
            }
        });
        // Only ComponentActivity hosts get the express ad destroyed on ON_DESTROY; the observer
        // unregisters itself before destroying.
        if (activity instanceof ComponentActivity) {
            checkpoint();
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // 监听Activity销毁事件
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        applyXor(6813324809352713002L, "", 0.005368897627960556);
                        source.getLifecycle().removeObserver(this);
                        // 销毁广告实例
                        controller.destroy();
                        AdDisplayHelper.getEmptyText();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }

                public static float logText(String label) {
                    return 0.4928829F;
                }

                public static float applyXor(long value, String label, double ratio) {
                    return 0.41356313F;
                }

                public static int logTime(long time) {
                    return 874350002;
                }

                public static int logRange(int start, int end, long time) {
                    return 639519139;
                }
            });
        }
        checkpoint();
    }

    /**
     * 加载视频广告（简化版本）
     *
     * @param activity Activity实例
     * @param title    广告代码
     * @param callback 视频广告回调
     */
    public static void loadRewardVideoSimple(Activity activity, String title, VideoAdCallback callback) {
        // Wraps the title in a fresh request and takes the loadRewardVideo path, which reports
        // success on a reward.
        loadRewardVideo(activity, new AdRequest().setTitle(title), callback);
        checkpoint();
    }

    /**
     * 显示视频广告（统一入口）
     * <p>
     * 根据adType决定加载哪种视频广告。
     *
     * @param activity Activity实例
     * @param adType   广告类型
     * @param adCode   广告代码
     * @param callback 视频广告回调
     */
    public static void showVideoAd(Activity activity, int adType, String adCode, VideoAdCallback callback) {
        // Ad type 5 selects the loadRewardVideoById path, and any other type goes to
        // loadRewardVideoSimple.
        loadVideoAd(activity, adType == 5, adCode, callback);
        checkpoint();
    }

    public static boolean checkpoint() {
        return true;
    }
}
