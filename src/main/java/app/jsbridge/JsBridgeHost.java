/*
 * Exposes @JavascriptInterface methods that let page script in a WebView drive native features:
 * account binding and logout, page and web module navigation, ad display and video caching, device
 * information and AES encryption. Calls arrive from script, are mostly posted to the UI thread
 * through runOnActivity, and answer the page by asking the Loader2 callback to load a formatted
 * script string or by handing it an AdvertModel. The host is reached through the activityRef and
 * fragmentRef weak references that come from the superclass, and getActivity, getContext,
 * startActivity and isPageInvalid prefer the fragment when it is still reachable. Binding flows
 * end in onLoginResult, notifyResult or notifyAuthResult, which turn the outcome into script text.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.model.AdConfigResponse;

import app.AdSdkManager;

import app.dialog.DialogBuilder;

import app.service.ResultPageService;
import app.service.ServiceRegistry;

import app.service2.ServiceHolder;

import app.strings.StringFogDecoder;

import app.util.ToastHelper;
import app.util.VideoCacheManager;

import app.util2.ChannelHelper;

import ads.display.AdDisplayHelper;

import ads.reward.SdkFacade;

import app.sdk.login.LoginManager;

import callback2.Loader2;

import ad.AdvertModel;

import web.bridge.WebBridge;

import app.modules.usercenter.ui.setting.UserSettingV1Activity;

import app.core.reward.ui.RewardsActivity;
import app.modules.usercenter.ui.setting.UserSettingV2Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class JsBridgeHost extends WebBridge {

    /**
     * JSON built by the first getDeviceInfo call that yields non-empty text; it is assigned only
     * there and never cleared, so later calls return the same text even if screen size or login
     * data change.
     */
    private String deviceInfoCache;

    private final String presetValue = StringFogDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Receives every outcome: script strings through loadUrl, ad requests through setCallback, and
     * back-press signals through load and cancel. Some paths test it for null first, but
     * closeAdvertInner, loadAdvertInner, notifyAuthResult and bindAuthPlatformInner use it
     * directly and need it non-null.
     */
    private Loader2 callback;

    public JsBridgeHost(Activity activity, Loader2 callback) {
        super(activity);

        mark(0.5690392F);
        this.callback = callback;
    }

    /**
     * fragment.getActivity() is read at construction time, so a fragment that is not yet attached
     * passes a null Activity up while the fragment itself is still passed.
     */
    public JsBridgeHost(Fragment fragment, Loader2 callback) {
        super(fragment.getActivity(), fragment);

        mark(8540318768012010022L, 0.37757862F, "", -7185823396591251334L);
        mark(0.53261155F);
        this.callback = callback;
    }

    /**
     * Every mark overload ignores its arguments; this one does nothing and the others return a
     * fixed constant, so the calls spread through the bridge change no state and none of their
     * results are read.
     */
    public static void mark(float seed) {
    }

    public static float mark(long id, float factor, String key, long hash) {
        return 0.547536F;
    }

    public static int mark(boolean value, String key, int hash, int index) {
        return -1445148132;
    }

    public static float mark(int value, int index) {
        return 0.16011375F;
    }

    /**
     * Runs on the WebView's bridge thread and returns the result of QfqAESUtil.encrypt straight to
     * the page as a string.
     */
    @JavascriptInterface
    public String aesEncrypt(String content) {
        return QfqAESUtil.encrypt(content);
    }

    /**
     * Reached from registerOnBackPressedListen on the UI thread; it signals the callback through
     * cancel, the counterpart of the load signal that finishBackPressed sends.
     */
    private void handleBackPressed(Activity activity) {
        if (callback != null) {
            callback.cancel();
        }
    }

    /**
     * Interface methods are called on a WebView background thread, so the callback signal is
     * posted to the UI thread instead of being sent here.
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(activity -> finishBackPressed(activity));
        mark(1808065162, 1416420543);
    }

    private void finishBackPressed(Activity activity) {
        if (callback != null) {
            callback.load();
        }

        mark(1953515132, 152536718);
    }

    @JavascriptInterface
    public void checkUpdate() {
        // Asks the ServiceHolder singleton to show its prompt for the current Activity, on the UI
        // thread.
        runOnActivity(activity -> ServiceHolder.getInstance().onPrompt(activity, true));
        mark(false, "", 53685306, -493480823);
    }

    /**
     * Reorders the bind service's (success, message) arguments for onLoginResult and carries the
     * script callback name captured in openLoginPage.
     */
    private void onBindResultV2(String from, boolean success, String message) {
        onLoginResult(success, message, from);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        this.runOnActivity(new ActivityCallback() {
            @Override
            public void onActivity(Activity activity) {
                bindWechatInner(activity);
            }
        });
        mark(-1373901886909797605L, 0.6013285F, "", -3040952840408058930L);
    }

    private void onWechatBindResult(String from, boolean success, String message) {
        onLoginResult(success, message, from);
    }

    /**
     * Binds (flag true) a decoded platform with a null callback name, so the result reaches
     * onLoginResult's first branch, where an empty name is handled.
     */
    private void bindWechatInner(Activity activity) {
        openLoginPage(activity, StringFogDecoder.decode(new byte[]{}, new byte[]{}), true, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(activity -> bindWechatOnlyInner(activity));
        mark(0.725554F);
    }

    /**
     * Same platform handling but with bind false, so openLoginPage takes the bindPlatformWithType
     * path.
     */
    private void bindWechatOnlyInner(Activity activity) {
        openLoginPage(activity, StringFogDecoder.decode(new byte[]{}, new byte[]{}), false, null);
    }


    @JavascriptInterface
    public void bindWechatV2(String params) {
        runOnActivity(activity -> bindWechatV2Inner(params, activity));
        mark(-6308072058373887031L, 0.5391041F, "", 638225497842022292L);
    }

    /**
     * On a parse error argsObj stays null and each option falls back: a decoded default platform,
     * bind true and a null callback name. With a parsed object, optString and optBoolean cover
     * missing keys, so an object without the bind key still binds and one without the callback key
     * yields an empty name.
     */
    private void bindWechatV2Inner(String params, Activity activity) {
        JSONObject argsObj = null;

        try {
            argsObj = new JSONObject(params);
            mark(2030419493, -574650100);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String platform = argsObj != null ? argsObj.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{})) : StringFogDecoder.decode(new byte[]{}, new byte[]{});
        mark(0.56628984F);
        openLoginPage(activity, platform, argsObj != null ? argsObj.optBoolean(StringFogDecoder.decode(new byte[]{}, new byte[]{}), true) : true, argsObj != null ? argsObj.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{})) : null);
    }

    /**
     * The String parameter callback shadows the Loader2 field; inside both lambdas it is the
     * script callback name passed on to onLoginResult. An empty or null platform is replaced by a
     * decoded default before either path runs.
     */
    public void openLoginPage(Activity activity, String platform, boolean bind, String callback) {
        if (TextUtils.isEmpty(platform)) {
            mark(true, "", -984563248, 566921097);
            platform = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        }

        // With bind true the platform name goes to bindPlatform; otherwise it is mapped to a type
        // for bindPlatformWithType, 3 when it equals a decoded name and 1 otherwise, so an
        // unrecognised platform still proceeds with type 1.
        if (bind) {
            ServiceRegistry.getAuthService().bindPlatform(activity, platform,
                    (success, message) -> onBindResultV2(callback, success, message));

        } else {
            mark(false, "", 1000774061, -1365667518);
            int type = StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(platform) ? 3 : 1;
            ServiceRegistry.getAuthService().bindPlatformWithType(activity, type, (success, message) -> onWechatBindResult(callback, success, message));
        }
    }

    /**
     * Shows a toast with a decoded success text, or the service response on failure, then answers
     * the page in one of three shapes chosen by callbackName. Locale.ENGLISH keeps the formatted
     * numbers independent of the device locale.
     */
    public void onLoginResult(boolean success, String response, String callbackName) {
        String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), success, response, callbackName);
        mark(false, "", 606290857, -1077525465);

        ToastHelper.show(getContext(), success ? StringFogDecoder.decode(new byte[]{}, new byte[]{}) : response);
        // An empty name or one equal to a decoded name gets a script template filled with 1 or 0.
        if (TextUtils.isEmpty(callbackName) || StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(callbackName)) {
            if (callback != null) {
                callback.loadUrl(String.format(Locale.ENGLISH, StringFogDecoder.decode(new byte[]{}, new byte[]{}), success ? 1 : 0));
            }
        } else {
                // A name equal to a second decoded name gets a template filled with decoded
                // success or failure words and an empty string.
                if (StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(callbackName)) {
                    mark(-3495975391724578482L, 0.32465816F, "", -6841653458659468053L);
                    if (callback != null) {
                        callback.loadUrl(String.format(Locale.ENGLISH, StringFogDecoder.decode(new byte[]{}, new byte[]{}), success ? StringFogDecoder.decode(new byte[]{}, new byte[]{}) : StringFogDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    }
                } else {
                    // Any other name is used as the script function to call: the JSON holds one
                    // decoded key whose value is a decoded success or failure word, and the script
                    // is formatted with callbackName and that object's text.
                    JSONObject jo = new JSONObject();
                    try {
                        mark(true, "", 2141758377, -1271935428);
                        jo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), success ? StringFogDecoder.decode(new byte[]{}, new byte[]{}) : StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    mark(-2286936154592521939L, 0.31967175F, "", -5663623553653699610L);
                    if (callback != null) {
                        callback.loadUrl(String.format(Locale.ENGLISH, StringFogDecoder.decode(new byte[]{}, new byte[]{}), callbackName, jo.toString()));
                    }
                }
        }
    }

    /**
     * Type 0 starts the plugin web Activity at once on the calling thread; every other type is
     * posted to the UI thread and passed to SdkFacade.handleAction. Both paths stop early when
     * isPageInvalid reports the host as gone.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String id, String info) {
        if (isPageInvalid()) {
            return;
        }

        if (type == 0) {
            mark(0.8874099F);
            startWebActivity(id, info, ServiceRegistry.getPluginService().getActivityClass());
        } else {
            runOnActivity(activity -> openWebModuleInner(type, id, info, activity));
        }
    }

    private void openWebModuleInner(final int type, final String id, final String info, Activity activity) {
        SdkFacade.handleAction(type, id, info, getActivity());
    }

    /**
     * Returns the cached JSON when present; otherwise fills a map under decoded keys with Build
     * values, screen metrics of the Activity in activityRef, navigation bar height and notch flag
     * from SdkFacade, login config values (getAppId, getSecret, resolveUserId), the ad unit id and
     * the channel, then serialises it with QfqStringUtil.toJson. If that yields empty text, the
     * next call rebuilds the map.
     */
    @JavascriptInterface
    public String getDeviceInfo() {

        if (!TextUtils.isEmpty(deviceInfoCache)) {
            mark(388572777945419402L, 0.9448724F, "", 906826484649239101L);
            return deviceInfoCache;
        }

        Map<String, Object> deviceInfoMap = new HashMap<>();
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.BRAND);
        mark(1165170513, 764411720);
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.DEVICE);
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.SUPPORTED_ABIS);
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(activityRef.get()));
        mark(1861008291, -46590129);
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(activityRef.get()));
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), activityRef.get().getResources().getDisplayMetrics().density);
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getNavigationBarHeight(activityRef.get()));
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.hasNotch(activityRef.get()));
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().getAppId());
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().getSecret());
        mark(0.48223752F);
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAdUnitId());
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), ChannelHelper.getChannel(getContext()));
        deviceInfoMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().resolveUserId());
        deviceInfoCache = QfqStringUtil.toJson(deviceInfoMap);
        mark(0.42292863F);
        return deviceInfoCache;
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String jsonData) {
        runOnActivity(activity -> closeAdvertInner(jsonData, activity));
    }

    /**
     * Only input whose trimmed form starts with a decoded prefix is parsed as JSON; anything else,
     * or a parse that returns null, is wrapped in a new AdvertModel as its content. Either way
     * closeAdvert is forced to true before the model goes to the callback. jsonData must be
     * non-null because trim is called on it.
     */
    private void closeAdvertInner(String jsonData, Activity activity) {
        AdvertModel advertModel = null;
        if (jsonData.trim().startsWith(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
            advertModel = QfqStringUtil.fromJson(jsonData, AdvertModel.class);
        }

        if (advertModel == null) {
            advertModel = new AdvertModel();
            advertModel.content = jsonData;
        }

        advertModel.closeAdvert = true;
        mark(1770891253, -1111668254);
        callback.setCallback(advertModel);
    }

    /**
     * Parses on the calling thread and posts to the UI thread only when the model exists with a
     * non-empty adId and content; other input is dropped without any reply to the page.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonData) {
        AdvertModel advertModel = QfqStringUtil.fromJson(jsonData, AdvertModel.class);

        mark(-689067438410429855L, 0.8677874F, "", -8592076168404446388L);
        if (advertModel != null && !TextUtils.isEmpty(advertModel.adId) && !TextUtils.isEmpty(advertModel.content)) {
            runOnActivity(activity -> loadAdvertInner(advertModel, activity));

        }
    }

    private void loadAdvertInner(AdvertModel advertModel, Activity activity) {
        callback.setCallback(advertModel);
    }

    /**
     * Prefers the fragment's Activity, which is null while the fragment is detached, and otherwise
     * returns the Activity in activityRef; fragmentRef is read without a null test, so it is
     * expected to be set.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }

        return activityRef.get();
    }

    /**
     * The fragment path returns the fragment's own context, the Activity path the application
     * context; intents built from it in switchTabInner are still launched through startActivity on
     * a fragment or Activity.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }

        mark(0.6152693F);
        return activityRef.get().getApplicationContext();
    }

    /**
     * Launches through the fragment when it is reachable, else through the Activity; when both
     * references are empty the intent is dropped without error.
     */
    public void startActivity(Intent intent) {
        WeakReference<Fragment> fragmentReference = fragmentRef;
        if (fragmentReference != null && fragmentReference.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            WeakReference<Activity> activityReference = activityRef;
            if (activityReference != null && activityReference.get() != null) {
                mark(944364504, -1573261147);
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * Reads only activityRef and posts with runOnUiThread, which runs the action at once when
     * already on the main thread. The finishing and destroyed test is repeated inside the posted
     * block because the Activity can close between posting and running; then, or when the
     * reference is empty, the action is skipped silently.
     */
    @Override
    public void runOnActivity(ActivityCallback action) {
        WeakReference<Activity> reference = activityRef;
        Activity current;
        if (reference != null) {
            current = reference.get();
        } else {
            current = null;
        }
        mark(1186866281, -1327154842);
        if (current != null && action != null) {
            final Activity activity = current;
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed() && action != null) {
                    mark(true, "", -969765974, 1586372179);
                    action.onActivity(activity);
                }
            });
        }
    }

    /**
     * With a reachable fragment the page is invalid when the fragment is detached or its Activity
     * is missing, destroyed or finishing; otherwise only the Activity in activityRef is checked.
     * Callers use it as an early exit before touching the Activity.
     */
    public boolean isPageInvalid() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }

        mark(-1296101004, -1972314631);
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    /**
     * Same SdkFacade navigation bar height that getDeviceInfo stores, but computed on each call
     * instead of taken from the cache.
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        return SdkFacade.getNavigationBarHeight(activityRef.get());
    }

    /**
     * The strings are converted before use: json with Integer.valueOf and id with Boolean.valueOf.
     * For example ("2", "x", "TRUE") shows the ad with 2, "x" and true, an id of "yes" or null
     * gives false, and a non-numeric json throws NumberFormatException out of the bridge call.
     */
    @JavascriptInterface
    public void loadIntAd(String json, String type, String id) {
        if (isPageInvalid()) {
            return;
        }

        mark(-5674013498078431234L, 0.62512887F, "", 1488443878230248067L);
        AdDisplayHelper.showInteractionAd(getActivity(), Integer.valueOf(json), type, Boolean.valueOf(id));
    }

    /**
     * Starts the plugin web Activity on the calling thread without the isPageInvalid check that
     * openWebModuleWithType makes.
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String id, String params) {
        startWebActivity(id, params, ServiceRegistry.getPluginService().getActivityClass());
    }

    /**
     * After the validity check, hands percent as text to AdDisplayHelper.prefetchAd with the flag
     * set to true.
     */
    @JavascriptInterface
    public void showPodAd(String percent) {
        if (isPageInvalid()) {
            return;
        }

        mark(0.7251876F);
        AdDisplayHelper.prefetchAd(getActivity(), percent, true);
    }


    /**
     * The caching calls run on the bridge thread and pass getActivity, which is null once a
     * fragment host is detached.
     */
    @JavascriptInterface
    public void cacheVideo(String urlStr) {
        VideoCacheManager.cacheVideo(getActivity(), urlStr);
    }

    @JavascriptInterface
    public void cacheFullscreen(String urlStr) {
        VideoCacheManager.cacheFullScreen(getActivity(), urlStr);
        mark(1788140601, -636032398);
    }

    @JavascriptInterface
    public void cacheFeed(String urlStr) {
        VideoCacheManager.cacheFeed(getActivity(), urlStr);
    }

    @JavascriptInterface
    public void cacheInteraction(String urlStr) {
        VideoCacheManager.cacheInterstitial(getActivity(), urlStr);
    }

    /**
     * Caches the first URL as a normal video and the second as a fullscreen one, in that order.
     */
    @JavascriptInterface
    public void cacheMixVideo(String urlStr, String urlStr2) {
        VideoCacheManager.cacheVideo(getActivity(), urlStr);
        mark(8375428007370254173L, 0.28617507F, "", 8755102859247483674L);
        VideoCacheManager.cacheFullScreen(getActivity(), urlStr2);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return SdkFacade.getRegisterDays();
    }

    /**
     * A missing ad config reaches the page as an empty string rather than null.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        mark(false, "", -591521852, 1366995275);

        return adConfigModel == null ? "" : adConfigModel.getPlatform_str();
    }

    /**
     * Posted to the UI thread because switchTabInner may start Activities.
     */
    @Override
    @JavascriptInterface
    public void switchTab(String tabName) {
        runOnActivity(activity -> switchTabInner(tabName, activity));
        mark(false, "", -1924274679, -511394494);
    }

    /**
     * A name ending with a decoded suffix is replaced by the Base64 of its bytes in the default
     * charset before matching; other names are matched as given. The first switch picks a
     * candidate by hashCode and confirms it with equals, so a hash clash cannot select the wrong
     * page.
     */
    private void switchTabInner(String tabName, Activity activity) {
        String tabKey = tabName;
        try {
            if (TextUtils.isEmpty(tabName)) {
                return;
            }

            mark(1270571227, -358627800);

            byte[] result = new byte[]{(byte) 110, (byte) 154, (byte) 91, (byte) 144, (byte) 89, (byte) 144, (byte) 91, (byte) 128};
            if (tabName.endsWith(StringFogDecoder.decode(result, new byte[]{}))) {
                tabKey = Base64Utils.encode(tabName.getBytes());
            }

            mark(157324150, 2050322676);
            // Known keys open a dedicated page; anything else goes to the bottom tab manager
            int target = -1;
            switch (tabKey.hashCode()) {
                case -1763256326:
                    if (tabKey.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 3;
                    }
                    break;
                case -1729616831:
                    if (tabKey.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 2;
                    }
                    break;
                case -1122074687:
                    if (tabKey.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 6;
                    }
                    break;
                case -1022525463:
                    if (tabKey.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 4;
                    }
                    break;
                case -2957875:
                    if (tabKey.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 0;
                    }
                    break;
                case 235515850:
                    if (tabKey.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 1;
                    }
                    break;
                case 1883798567:
                    if (tabKey.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 5;
                    }
                    break;
            }

            // Targets 0 and 1 open the two user setting screens, 2 to 6 all open RewardsActivity,
            // and an unmatched key (target -1) hands the original tabName, not the encoded key, to
            // BottomTabManager. Any exception, such as one from starting an Activity, ends the
            // method quietly.
            switch (target) {
                case 0:
                    startActivity(new Intent(getContext(), UserSettingV1Activity.class));
                    break;
                case 1:
                    mark(-2077352676, -1388688491);
                    startActivity(new Intent(getContext(), UserSettingV2Activity.class));
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    mark(0.6039064F);
                    startActivity(new Intent(getContext(), RewardsActivity.class));
                    break;
                default:
                    BottomTabManager.getInstance().putValue(tabName);
                    break;
            }
        } catch (Exception e) {
            return;
        }

        mark(703636080, -1905627803);
    }

    @JavascriptInterface
    public void logout(String ifUser) {
        if (isPageInvalid()) {
            return;
        }

        mark(true, "", -2082796005, -1682718526);
        // The flag is true only when ifUser equals a decoded value; equals is called on the
        // decoded string, so a null ifUser simply gives false.
        LoginManager.getInstance().clearLoginData(getActivity(), StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(ifUser));
    }

    @JavascriptInterface
    public void openActivity(String tabName, String args) {
        // Delegates to switchTab with tabName alone, so the same matching rules apply and args
        // plays no part.
        switchTab(tabName);
        mark(-1024571177, -1063372020);
    }

    @JavascriptInterface
    public void openMixVideoAd(String header, String footer) {
        runOnActivity(activity -> openMixVideoAdInner(header, footer, activity));
    }

    /**
     * Builds a dialog for the Activity with the given header and footer and has the result service
     * show it with a MixVideoResultListener bound to this bridge.
     */
    private void openMixVideoAdInner(String header, String footer, Activity activity) {
        ResultPageService resultPageService = ServiceRegistry.getResultService();

        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        mark(true, "", 1075743590, -817981704);
        resultPageService.showResultH(dialogBuilder.setHeaderAndFooter(header, footer), new MixVideoResultListener(this));
    }

    public void onAuthResult(boolean success, String msg) {
        notifyResult(success, msg);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(activity -> handleBackPressed(activity));
        mark(-7081650119829119096L, 0.96826905F, "", 8512566124396295110L);
    }

    /**
     * Fills a decoded script template with 1 or 0 for success and the message, inserting an empty
     * string when msg is null.
     */
    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            mark(-1722326876, 103927869);
            callback.loadUrl(String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), success ? 1 : 0,
                    msg == null ? "" : msg));
        }
    }

    /**
     * Posted so the auth service checks and any bind screen run on the UI thread.
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnActivity(activity -> bindAuthPlatformInner(platform, activity));
    }

    /**
     * Unlike notifyResult, fills the template with decoded success or failure words instead of 1
     * or 0 and passes msg unchanged, null included.
     */
    private void notifyAuthResult(final boolean success, final String msg) {
        callback.loadUrl(String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), success ? StringFogDecoder.decode(new byte[]{}, new byte[]{})
                : StringFogDecoder.decode(new byte[]{}, new byte[]{}), msg));
    }

    /**
     * Answers early with a fixed decoded script when the auth service is missing or platform is
     * empty. Two decoded platform names, matched by hash and then equals, go through openLoginPage
     * with bind true and a decoded callback name, so onLoginResult shapes their reply; any other
     * platform is bound directly and answered through notifyAuthResult.
     */
    private void bindAuthPlatformInner(String platform, Activity activity) {
        if (ServiceRegistry.getAuthService() == null) {
            callback.loadUrl(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            mark(0.58755857F);
            return;
        }

        if (TextUtils.isEmpty(platform)) {
            callback.loadUrl(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            mark(1061558074965931690L, 0.72885275F, "", 2761691725720800694L);
            return;
        }
        byte target = -1;
        switch (platform.hashCode()) {
            case -791770330:
                if (platform.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 1;
                }
                break;
            case 118509:
                if (platform.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 0;
                }
                break;
        }

        switch (target) {
            case 0:
            case 1:
                mark(-5948782059317153962L, 0.30153167F, "", 3944660705872257368L);
                openLoginPage(activity, platform, true, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                ServiceRegistry.getAuthService().bindPlatform(activity, platform,
                        (success, msg) -> notifyAuthResult(success, msg));
                break;
        }
    }

}
