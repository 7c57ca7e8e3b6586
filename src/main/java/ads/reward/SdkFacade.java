package ads.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;

import ad.captcha.AdDialogActivity;
import ad.captcha.CaptchaActivity;
import ad.factory.CallbackRegistry;
import ad.feed.AdLauncher;
import ad.feed.TokenVerifier;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.StringUtil;
import ad.model.AdConfigResponse;
import ad.model.WebViewConfig;
import ads.mediation.DialogAdController;
import ads.mediation.DialogHandler;
import ads.mediation.StatusCallback;
import ads.pagead.BrowserActivity;
import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.report.UrlGuard;
import app.util.ScreenUtils2;
import callback.AdCallback;

/**
 * 广告 SDK 对外的静态门面：设备/用户信息、页面跳转、事件上报、弹窗控制器。
 * 数据取自 AdSdkManager（广告配置、平台会话、初始化参数）。
 */
public class SdkFacade {
    private static final String KEY_USER_ID = "sdk_facade_user_id";

    // ---- 用户与设备 ----

    public static String getUserCode() {
        String userId = MMKV.defaultMMKV().getString(KEY_USER_ID, null);
        return TextUtils.isEmpty(userId) ? AdSdkManager.getInstance().getPlatformId() : userId;
    }

    public static void saveUserId(String userId) {
        MMKV.defaultMMKV().encode(KEY_USER_ID, userId);
    }

    /** 平台会员 id */
    public static String getDeviceInfo() {
        return AdSdkManager.getInstance().getPlatformId();
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getCachedToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String getAdUnitId() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getSessionId() {
        return AdSdkManager.getInstance().getFallbackChannel();
    }

    public static String getAdId() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getAid();
    }

    public static boolean isInitialized() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    public static int getRegisterDays() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getDay();
    }

    public static int getTurnCount() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    public static int getAdTurnCount() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    public static String getNetworkType() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? null : DeviceInfoUtils.getNetworkTypeName(context);
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static int dipToPx(int dp) {
        return ScreenUtils2.dpToPx(AdSdkManager.getInstance().getContext(), dp);
    }

    public static String encodeParams(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    /** 设备标识 JSON；给出 key 时取其中一项 */
    public static String buildDeviceJson(String key) {
        JSONObject json = new JSONObject();
        Context context = AdSdkManager.getInstance().getContext();
        if (context != null) {
            DeviceInfoUtils.putDeviceIdentifiers(context, json);
        }
        return TextUtils.isEmpty(key) ? json.toString() : json.optString(key);
    }

    // ---- 屏幕 ----

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** 是否刘海屏 */
    public static boolean hasNotch(Context context) {
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    public static boolean isPackageInstalled(Context context, String packageName, String unused) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ---- 事件 ----

    public static void reportEvent(String extJson, String eventId, String label, String key, String value, String extBodyJson) {
        JSONObject data = new JSONObject();
        try {
            data.put("ext", extJson);
            data.put("label", label);
            data.put("key", key);
            data.put("value", value);
            data.put("body", extBodyJson);
        } catch (JSONException ignored) {
        }
        UrlGuard.getApi().putParams(eventId, data);
    }

    /** 广告 SDK 就绪后回调 */
    public static void setAdCallback(final AdCallback callback) {
        AdSdkManager.getInstance().requestInit(new StatusCallback() {
            @Override
            public void onReady() {
                callback.onReady();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    // ---- 页面 ----

    /** 按类型打开页面：网页在内置浏览器中打开 */
    public static void handleAction(int type, String url, String title, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        BrowserActivity.startActivity(activity, new WebViewConfig.Builder().url(url).title(title).build());
    }

    public static void showDialog(Activity activity, String url, String title, String subtitle, String extra) {
        handleAction(0, url, title, activity);
    }

    /** 验证页：结果以 code 的 key 投递给 CallbackRegistry（TokenVerifier 订阅） */
    public static void openPage(int dialogType, String code, Activity activity, String subtitle) {
        final String key = StringUtil.hash(code);
        CaptchaActivity.startWithDefault(activity, (success, data) ->
                CallbackRegistry.getInstance().deliver(key, success ? data : null));
    }

    /** 打开承载插屏/全屏广告的透明页 */
    public static void openDetailActivity(Activity activity, int interactionType, String adCode) {
        Intent intent = new Intent(activity, AdDialogActivity.class);
        intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), interactionType);
        intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    // ---- 弹窗控制器 ----

    public static DialogAdController createAdView() {
        return new AdLauncher();
    }

    public static DialogHandler createConfigSource() {
        return new TokenVerifier();
    }
}
