/*
 * Exposes methods to JavaScript in a WebView, through the @JavascriptInterface annotation, that
 * act on the host app. Page script can copy text, exit, launch apps and URLs, keep key/value data,
 * encrypt, decrypt and sign parameters, start downloads and ad pages, update coin and cash on the
 * platform session, and show reward videos. Each bridge method gets the current Activity again
 * through a weak reference to the host ActivityContract rather than holding one. openApp and
 * openOuterUrl first report an ad event through reportAdEvent, built from a JSON string the page
 * passes. Service names, intent actions, JSON keys, class names and messages come from
 * StringFogHelper.decrypt at run time.
 */
package velmetro;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import ads.pagead.BrowserActivity;
import ads.pagead.PageAdActivity;
import app.sdk.core.ads.pagead.WebPageActivity;
import ad.model.AdEventBuilder;
import ad.model.AdParams;
import app.sdk.core.ad.model.bean.InstallParams;
import app.view.ActivityContract;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ads.mediation.AdSdk;
import ads.mediation.RewardAdHandler;

import ad.factory.CallbackRegistry;

import ad.loader2.CryptoUtil;
import ad.loader2.ToastUtil;
import ad.loader2.AdChannelConfig;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.AdUnitPicker;
import ad.loader2.StringUtil;

import app.crypto.StringFogHelper;

import app.AdSdkManager;
import app.sdk.login.LoginManager;
import wechat.WxLoginHelper;

public class AdJsBridge {

    /**
     * Held weakly so this bridge does not keep the host alive. Every use goes through get(), so
     * each call sees whatever host is still referenced at that moment.
     */
    private WeakReference<ActivityContract> hostRef;
    /**
     * shareType, shareContent and shareTitle are public fields that only share() writes. No code
     * in this class reads them.
     */
    public String shareType;

    public String shareContent;
    public String shareTitle;

    /**
     * The emptyText call changes no state. Only the weak reference to the host is stored.
     */
    public AdJsBridge(ActivityContract host) {
        emptyText(true, 0.069316804F);
        hostRef = new WeakReference(host);
    }

    /**
     * Gets the Activity from the host's getActivity2(). The constructor always assigns hostRef and
     * nothing resets it, so the null fallback is not reached through this class's own calls.
     */
    private Activity getActivity() {
        if (hostRef != null) {
            return hostRef.get().getActivity2();
        }
        stubCode(0.4711050894273803, "", true);
        return null;
    }

    /**
     * From SDK 11 on, the text goes in as a plain-text ClipData with a null label. Older versions
     * use the older setText call. A toast with a decoded message follows either way, and the
     * service name is also decoded.
     */
    @JavascriptInterface
    public void copyText(String text) {
        ClipboardManager cm;
        String clipText = text;
        if (Build.VERSION.SDK_INT >= 11) {
            emptyText(true, 0.43020058F);
            cm = (ClipboardManager) getActivity().getSystemService(StringFogHelper.decrypt(new byte[0], new byte[0]));
            cm.setPrimaryClip(ClipData.newPlainText(null, clipText));
        } else {
            cm = (ClipboardManager) getActivity().getSystemService(StringFogHelper.decrypt(new byte[0], new byte[0]));
            emptyText(false, 0.3017363F);
            cm.setText(clipText);
        }
        ToastUtil.showText(getActivity(), StringFogHelper.decrypt(new byte[0], new byte[0]));
        emptyText(true, 0.30754966F);
    }



    /**
     * Finishes the host Activity only when one can be resolved. Otherwise the call does nothing.
     */
    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Checks an app-op named by a decoded string for this app's own uid and package. It returns
     * false when no Activity is available. It returns true if the package lookup throws
     * NameNotFoundException. Otherwise it returns true only when checkOpNoThrow reports mode 0.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context ctx = getActivity();
        if (ctx == null) {
            placeholderText(-1563955698, true, 2844168993096310828L);
            return false;
        }
        int check;
        try {
            stubCode(0.6232452815402562, "", true);
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(), 0);
            String aomsService = StringFogHelper.decrypt(new byte[0], new byte[0]);
            AppOpsManager aom = (AppOpsManager) ctx.getSystemService(aomsService);
            String s = StringFogHelper.decrypt(new byte[0], new byte[0]);
            check = aom.checkOpNoThrow(s, info.uid, info.packageName);
            stubTimestamp();
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        boolean z = false;
        // Mode 0 is AppOpsManager.MODE_ALLOWED. Any other mode, such as MODE_IGNORED (1),
        // MODE_ERRORED (2) or MODE_DEFAULT (3), gives false.
        if (check == 0) {
            z = true;
        }

        return z;
    }

    @JavascriptInterface
    public void openApp(String pkgName, String actualData) {
        // Reports the event with result type -1, so the event's return value is the empty string.
        reportAdEvent(actualData, StringFogHelper.decrypt(new byte[0], new byte[0]), pkgName, -1);
        // If pkgName contains a decoded marker, it is treated as a URI and opened with an intent
        // whose action is decoded. Otherwise it is taken as a package name and started through its
        // launch intent.
        if (pkgName.contains(StringFogHelper.decrypt(new byte[0], new byte[0]))) {
            stubCode(0.5194590661023882, "", false);
            Intent intent2 = new Intent(StringFogHelper.decrypt(new byte[0], new byte[0]));
            Uri uri = Uri.parse(pkgName);
            intent2.setData(uri);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent2);
            emptyText(true, 0.6249249F);
        } else {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(pkgName);
            // getLaunchIntentForPackage gives null for a package that is not installed or has no
            // launcher entry. In that case nothing starts and no error reaches the page.
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                stubCode(0.26432801775206205, "", true);
                getActivity().startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void openOuterUrl(String url, String actualData) {
        // Reports first, then starts the intent without checking for a handler. If no app resolves
        // the URL and decoded action, startActivity throws ActivityNotFoundException back into
        // this call.
        reportAdEvent(actualData, StringFogHelper.decrypt(new byte[0], new byte[0]), url, -1);
        stubCode(0.8764571252403652, "", false);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(StringFogHelper.decrypt(new byte[0], new byte[0]));
        getActivity().startActivity(intent);
        placeholderText(1572045141, false, -3556939250521703140L);
    }

    @JavascriptInterface
    public String getToken() {
        // getToken and getMemberId hand back the values AdChannelConfig loads, without change.
        String token = AdChannelConfig.loadToken();
        return token;
    }

    @JavascriptInterface
    public String getMemberId() {
        String memeberId = AdChannelConfig.loadMemberId();
        return memeberId;
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        // writeData, removeData and readData form a key/value store for page script, backed by
        // DeviceInfoUtils. readData returns whatever getCachedString yields for the key.
        DeviceInfoUtils.cacheValue(key, value);
        stubCode(0.1327077275100228, "", true);
    }

    @JavascriptInterface
    public void removeData(String key) {
        DeviceInfoUtils.removeCachedValue(key);
        stubCode(0.5547276392656126, "", false);
    }

    @JavascriptInterface
    public String readData(String key) {

        String content = DeviceInfoUtils.getCachedString(key);

        return content;
    }

    @JavascriptInterface
    public void share(String type, String shareUrl, String title, String content) {
        shareTitle = title;
        shareContent = content;
        emptyText(true, 0.42251265F);
        shareType = type;
        if (StringFogHelper.decrypt(new byte[0], new byte[0]).equals(shareType)) {
            try {
                placeholderText(-978308260, false, -8526796971225537304L);
                // Instantiate the target class reflectively and invoke the looked-up method with context, type code and URL
                Class<?> cls = Class.forName(StringFogHelper.decrypt(new byte[0], new byte[0]));
                Constructor<?>[] constructors = cls.getDeclaredConstructors();
                // setAccessible(true) on the whole array makes isAccessible() true for every
                // constructor. The loop therefore tries the target method once per declared
                // constructor.
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor<?> constructor : constructors) {
                    emptyText(true, 0.0032165647F);
                    if (constructor.isAccessible()) {
                        // newInstance() with no arguments throws for a constructor that takes
                        // parameters. The catch below then swallows it, which ends the attempt
                        // silently, as it does for a missing class or method.
                        Object object = constructor.newInstance();
                        Method m = cls.getDeclaredMethod(StringFogHelper.decrypt(new byte[0], new byte[0]), Context.class, int.class, String.class);
                        m.invoke(object, getActivity(), 100, shareUrl);
                    }

                }
                placeholderText(-492106175, false, -4597575782772343082L);
            } catch (Exception e) {
            }
        } else if (StringFogHelper.decrypt(new byte[0], new byte[0]).equals(shareType)) {
            try {
                // Same steps as the first branch, but it passes code 200 instead of 100.
                Class<?> cls = Class.forName(StringFogHelper.decrypt(new byte[0], new byte[0]));
                stubTimestamp();
                Constructor<?>[] constructors = cls.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor<?> constructor : constructors) {
                    if (constructor.isAccessible()) {
                        placeholderText(-1349363113, false, -3278294767853193282L);
                        Object object = constructor.newInstance();
                        Method m = cls.getDeclaredMethod(StringFogHelper.decrypt(new byte[0], new byte[0]), Context.class, int.class, String.class);
                        m.invoke(object, getActivity(), 200, shareUrl);
                    }

                }
            } catch (Exception e) {
                stubTimestamp();
            }
        }
    }

    @JavascriptInterface
    public boolean hasInstall(String pkgName, String OAPPARAM) {
        // Delegates to AdChannelConfig with the current Activity, the package name and the extra
        // parameter string.
        boolean result = AdChannelConfig.isInstalled(getActivity(), pkgName, OAPPARAM);

        return result;
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        InstallParams params = new InstallParams();
        emptyText(true, 0.022952974F);
        params.pkgName = pkgName;
        params.timestamp = timestamp;
        params.opt = opt;
        params.callback = callback;
        if (getActivity() instanceof BrowserActivity) {
            stubCode(0.7320498526180692, "", false);
            ((BrowserActivity) getActivity()).shareToWx(params);
        } else if (getActivity() instanceof WebPageActivity) {

        }
        stubCode(0.45606785095944813, "", true);
    }

    @JavascriptInterface
    public void launchPluginType(String typePlugin) {
        // launchPluginType and downloadApp pass their arguments straight to AdChannelConfig
        // together with the current Activity.
        AdChannelConfig.launchPlugin(getActivity(), typePlugin);
        emptyText(true, 0.0030803084F);
    }

    @JavascriptInterface
    public void downloadApp(String requiredstr, String oappparam, String downloadUrl, String appid) {
        AdChannelConfig.startDownload(getActivity(), requiredstr, oappparam, downloadUrl, appid);
        emptyText(false, 0.13156426F);

    }

    @JavascriptInterface
    public void gameAdWindowFinish(String json) {

        // The first argument is a decoded prefix joined to the JSON after
        // StringUtil.normalizeText. The second argument is another decoded string.
        CallbackRegistry.getInstance().deliver(StringFogHelper.decrypt(new byte[0], new byte[0]) + StringUtil.normalizeText(json), StringFogHelper.decrypt(new byte[0], new byte[0]));
        stubCode(0.33466949009020885, "", false);
    }

    @JavascriptInterface
    public void openPageAd(String requiredstr) {


        String param = "";

        try {

            emptyText(false, 0.9104612F);
            JSONObject jsonObject = null;
            jsonObject = new JSONObject(requiredstr);
            param = jsonObject.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));


            Intent intent = new Intent();
            intent.putExtra(StringFogHelper.decrypt(new byte[0], new byte[0]), param);
            placeholderText(1960754853, true, 5242069892865852595L);
            intent.setClass(getActivity(), PageAdActivity.class);


            getActivity().startActivity(intent);


        } catch (JSONException e) {

            e.printStackTrace();
            return;
        }
        placeholderText(-196622722, true, 7451702519418848723L);
    }

    @JavascriptInterface
    public int getVideoCountWithType(int oappparam) {

        // Returns the show count AdUnitPicker has saved for the given type value.
        int count = AdUnitPicker.getSavedShowCount(oappparam);

        return count;
    }

    @JavascriptInterface
    public String getAppName() {

        String name = null;
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            stubCode(0.3952094621508476, "", false);
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            name = getActivity().getResources().getString(labelRes);

        } catch (Exception e) {
            e.printStackTrace();
            emptyText(true, 0.9276497F);
        }

        return name;
    }

    @JavascriptInterface
    public void openInnerUrl(String requiredstr, String oappparam, String downloadUrl) {
        // openInnerUrl and openX5InnerUrl differ only in which AdChannelConfig method receives the
        // Activity and the three strings.
        AdChannelConfig.openInner(getActivity(), requiredstr, oappparam, downloadUrl);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String requiredstr, String oappparam, String downloadUrl) {
        AdChannelConfig.openX5(getActivity(), requiredstr, oappparam, downloadUrl);
    }



    @JavascriptInterface
    public void synchronizeCoin(int totalCoin) {

        if (AdSdkManager.getInstance().getPlatformSession() != null && AdSdkManager.getInstance().getPlatformSession().getExt() != null) {
            placeholderText(-2027631763, false, -454931986071678530L);
            AdSdkManager.getInstance().getPlatformSession().getExt().setCoin(totalCoin);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {

        if (AdSdkManager.getInstance().getPlatformSession() != null && AdSdkManager.getInstance().getPlatformSession().getExt() != null) {
            placeholderText(1086803238, true, -1927505170545923087L);
            AdSdkManager.getInstance().getPlatformSession().getExt().setBonusCash(cash);
        }
    }

    @JavascriptInterface
    public String formatParams(String requiredstr) {

        String result = CryptoUtil.encryptDefault(requiredstr);

        return result;
    }

    @JavascriptInterface
    public String formatParams2(String src) {

        String result = CryptoUtil.encryptFallback(src);

        return result;
    }

    @JavascriptInterface
    public String resolveParams2(String src) {

        // Decrypts with the fallback routine and decodes the result as UTF-8.
        String result = CryptoUtil.decryptFallback(src, StandardCharsets.UTF_8);

        return result;

    }

    @JavascriptInterface
    public String sign(String requiredstr) {

        // Returns the signature AdChannelConfig computes over the given string.
        String result = AdChannelConfig.signParams(requiredstr);

        return result;
    }

    @JavascriptInterface
    public String resolveParams(String requiredstr) {

        String str = CryptoUtil.decryptDefault(requiredstr);


        return str;
    }

    @JavascriptInterface
    public void openPopAdWindow(String json) {
        // openPopAdWindow and popAdWindowFinish hand the JSON to AdChannelConfig, the first
        // together with the current Activity.
        AdChannelConfig.openPopAd(getActivity(), json);
        emptyText(true, 0.8113226F);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String json) {
        AdChannelConfig.finishPopAd(json);
        placeholderText(-1636031428, false, -1412249149539934086L);
    }

    @JavascriptInterface
    public void showRewardVideo(final String json, final String json2) {


        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdJsBridge.this.loadRewardVideo(json, json2);
            }
        });
        placeholderText(-364298919, true, -7927097447419744740L);
    }

    @JavascriptInterface
    public void openWechatMicrApp(String useridori, String userName) {

        // The mini program is launched only when AdSdk has an ad loader. The WeChat app id comes
        // from LoginManager for this Activity.
        if (AdSdk.getAdLoader() != null) {
            WxLoginHelper.launchMiniProgram(getActivity(), LoginManager.getInstance().resolveWeChatAppId(getActivity()), useridori, userName);
        }

        stubTimestamp();
    }

    /**
     * userId is a JSON string whose two decoded fields become actionId and taskId. An empty string
     * leaves both "". Malformed JSON such as "abc" throws a JSONException, which is printed, and
     * both stay "".
     */
    private void loadRewardVideo(String slotId, String userId) {
        String json;
        String path;
        JSONObject jsonObject;
        if (!DeviceInfoUtils.isEmptyString(userId)) {
            stubTimestamp();
            path = "";
            json = "";
            try {
                jsonObject = new JSONObject(userId);
                path = jsonObject.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
                json = jsonObject.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
                stubCode(0.7640958263618851, "", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            path = "";
            json = "";
        }

        AdParams.Builder params = new AdParams.Builder().adCode(slotId);
        stubTimestamp();

        // Requests a fixed accepted size of 1080 by 1920, with slotId as the ad code and the
        // platform id as the user id.
        AdParams mAdReqParam = params.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getPlatformId()).actionId(path).taskId(json).build();
        placeholderText(-117020974, false, -3982962340364631942L);
        final ActivityContract ahost;
        // When isAdTrackingAllowed() is false, no ad is requested. The host is refreshed at once
        // instead.
        if (!DeviceInfoUtils.isAdTrackingAllowed()) {
            if (hostRef != null) {
                ahost = hostRef.get();
                ahost.refresh();
            }

        } else {
            RewardAdHandler rewardHandler = AdSdk.getAdManager().createRewardHandler(mAdReqParam, getActivity());
            stubTimestamp();
            // A null handler means no ad can be shown. The method returns without refreshing the
            // host.
            if (rewardHandler == null) {
                return;
            }
            RewardAdHandler.RewardAdListener mRewardListener = new RewardAdHandler.RewardAdListener() {
                @Override
                public void onAdShow(String msg) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onRewardSuccess(String msg) {
                }

                @Override
                public void onRewardResult(int code, String msg) {
                }

                @Override
                public void onError(int code, String msg) {

                }

                // onRewardVerify is the only callback with a body. It asks the host to refresh
                // once the reward is verified.
                @Override
                public void onRewardVerify() {
                    if (hostRef != null) {
                        hostRef.get().refresh();
                    }
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }
            };
            rewardHandler.showAd(mRewardListener);
        }
        stubTimestamp();
    }

    /**
     * Parses actionParams as JSON and reads three decoded fields with optString, which gives ""
     * for missing keys. It then builds an AdEventBuilder with a decoded class name, intentPkg as
     * the method name and currentAction as the parameter value. Malformed JSON, or any other
     * exception, prints the stack trace and reports nothing.
     */
    public void reportAdEvent(String actionParams, String intentPkg, String currentAction, int resuletType) {


        try {

            JSONObject extradata = new JSONObject(actionParams);
            emptyText(true, 0.9031238F);
            String actionId = extradata.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
            String taskId = extradata.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
            String code = extradata.optString(StringFogHelper.decrypt(new byte[0], new byte[0]));
            if (actionId == null) {
                actionId = "";
            }
            if (taskId == null) {
                taskId = "";
            }
            if (code == null) {
                code = "";
            }
            AdEventBuilder builder = AdEventBuilder.create().actionId(actionId).taskId(taskId).code(code).className(StringFogHelper.decrypt(new byte[0], new byte[0]));
            placeholderText(1727527035, true, 3461627763677845238L);
            // A negative result type reports an empty return value
            AdEventBuilder builder2 = builder.methodName(intentPkg).paramValue(currentAction).returnValue(resuletType >= 0 ? resuletType > 0 ? StringFogHelper.decrypt(new byte[0], new byte[0]) : StringFogHelper.decrypt(new byte[0], new byte[0]) : "");
            stubCode(0.8663589951802659, "", true);
            builder2.report();

        } catch (JSONException e2) {

            e2.printStackTrace();
            return;
        } catch (Exception e2) {

            e2.printStackTrace();
            return;
        }
        placeholderText(-1823159326, true, -1695589377374127627L);
    }

    /**
     * placeholderText and emptyText always return "". stubTimestamp and stubCode return fixed
     * constants and ignore their arguments. Every call in this class discards the result, so none
     * of the four affects behaviour.
     */
    public static String placeholderText(int value, boolean flag, long seed) {
        return "";
    }

    public static String emptyText(boolean flag, float value) {
        return "";
    }

    public static long stubTimestamp() {
        return -3802369922843205579L;
    }

    public static int stubCode(double value, String text, boolean flag) {
        return 1199250975;
    }

}
