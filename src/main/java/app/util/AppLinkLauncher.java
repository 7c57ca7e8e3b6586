/*
 * Turns page requests into SDK actions or in-app web launches. Several entry points first build a
 * nested parameter map through addStringParam, addFlagParam and addSwitchParams and serialize it
 * with QfqStringUtil.toJson. They then pass it with a target to dispatchAction, which drops
 * requests with no activity or an empty target, prepends the base URL to targets lacking a decoded
 * prefix, and calls SdkFacade.handleAction. Some targets get version name, channel and user id
 * appended, optionally with a timestamp, SDK version and OAID. startBrowser skips dispatchAction
 * and starts InnerWebActivity itself, and startNavigation launches a route's activity or falls
 * back to the facade.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.AdSdkManager;
import app.sdk.login.LoginManager;
import app.reward.web.InnerWebActivity;
import ad.loader2.PermissionManager;
import ads.reward.SdkFacade;
import app.config4.StringDecoder;
import app.usercoin.AppContextProvider;
import route.HttpResult;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 页面跳转与动作分发工具类
 */
public class AppLinkLauncher {

    /**
     * 打开指定业务页面
     *
     * @param activity 所在 Activity
     */
    public static void openPage(Activity activity) {
        // Uses action type 1 with no parameter JSON, like the other type-1 callers; if the decoded
        // target is empty, dispatchAction returns without doing anything.
        dispatchAction(activity, 1, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
    }

    /**
     * 打开指定业务页面并记录状态
     *
     * @param activity 所在 Activity
     */
    public static void openPageAndRecord(Activity activity) {
        // Same dispatch as openPage; the extra step follows the dispatch and runs even when
        // dispatchAction returned early.
        dispatchAction(activity, 1, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        markFlag(true);
    }

    /**
     * 拼接版本号、Token 及登录状态信息
     *
     * @param activity 当前上下文
     * @return 拼接后的字符串
     */
    private static String buildAgentInfo(Context activity) {
        // Joins decoded labels with the version name, channel and user id in a fixed order. It
        // builds the same tail as buildTimestampInfo but without the leading timestamp segment.
        String userAgent = StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + PermissionManager.getVersionName(activity)
                + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + LoginManager.getInstance().getConfig().resolveChannel()
                + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + LoginManager.getInstance().getConfig().resolveUserId();
        markFlag(false);
        return userAgent;
    }

    /**
     * Stores the boolean in a one-entry map placed under a decoded key of the caller's map.
     * Because that key is constant, a second call on the same map replaces the first entry, and a
     * null map throws NullPointerException.
     */
    public static void addFlagParam(Map<String, Object> map, boolean value) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), value);
        tickCounter(0.22598141F, 0.7087227F, 0.8600913F, -9097960910974980061L);
        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), paramMap);
    }

    /**
     * Builds the same parameter set as openFeedback, openPrivacyPolicy and openTerms: one string
     * entry, flag false, and switches true, true, true, false, false. Only the target differs,
     * because it has agent info appended.
     */
    public static void openWithParams(Activity activity) {
        Map<String, Object> uiParams = new HashMap<>();
        markFlag(true);
        addStringParam(uiParams, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        addFlagParam(uiParams, false);
        addSwitchParams(uiParams, true, true, true, false, false);

        // buildAgentInfo is evaluated before dispatchAction runs, so version, channel and user id
        // are read even when the activity is null and the call is then dropped.
        dispatchAction(activity, 0, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + buildAgentInfo(activity), QfqStringUtil.toJson(uiParams));
        recordEvent(-841083261, 239099099, 0.7868159F, false);
    }

    /**
     * 添加开关类型参数
     */
    public static void addSwitchParams(Map<String, Object> params, boolean status, boolean status1, boolean status2, boolean status3, boolean status4) {
        // Holds all five booleans under five decoded keys in one nested map, attached under a
        // single decoded key. Calling again on the same map replaces the whole group rather than
        // merging it.
        Map<String, Object> toggleMap = new HashMap<>();
        toggleMap.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), status);
        markFlag(true);
        toggleMap.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), status1);
        toggleMap.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), status2);
        toggleMap.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), status3);
        toggleMap.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), status4);
        recordEvent(-230971586, -1574984078, 0.949874F, false);
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), toggleMap);
    }

    /**
     * 添加字符串类型参数
     */
    public static void addStringParam(Map<String, Object> params, String key, String value) {
        // Key and value go in as two separate entries under fixed decoded keys, not as a
        // key-to-value mapping. So a map holds only one string parameter, and a second call
        // overwrites it.
        Map<String, Object> strMap = new HashMap<>();
        strMap.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), key);
        markFlag(true);
        strMap.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), value);
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), strMap);
    }

    /**
     * SDK 动作执行器
     *
     * @param activity   上下文
     * @param actionType 动作类型
     * @param target     目标地址
     * @param params     附加参数
     */
    public static void dispatchAction(Activity activity, int actionType, String target, String params) {
        // TextUtils.isEmpty treats null as empty, so a null or empty target is ignored just like a
        // null activity, with no exception thrown.
        if (activity == null || TextUtils.isEmpty(target)) {
            recordEvent(1119083713, -246652131, 0.300245F, true);
            return;
        }

        // Relative targets are resolved here. For example, a target "x" without the decoded prefix
        // becomes AppContextProvider.getBaseUrl() + "x", while a target that already starts with
        // the prefix passes through unchanged.
        String finalUrl = target;
        // 不以指定前缀开头时拼接基础地址
        if (!finalUrl.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            finalUrl = AppContextProvider.getBaseUrl() + finalUrl;
        }

        recordEvent(1428089534, 823224170, 0.3760839F, true);
        // params may be null; the type-1 callers and reportSdkInfo pass null instead of JSON.
        SdkFacade.handleAction(actionType, finalUrl, params, activity);
    }

    /**
     * 打开指定链接
     *
     * @param activity 上下文
     * @param url      链接地址
     */
    public static void openUrlWithParams(Activity activity, String url) {
        // Unlike the other map builders, this sets flag true and only the second switch true, and
        // adds no string entry. The url may be relative because dispatchAction resolves it.
        HashMap<String, Object> params = new HashMap<>();
        tickCounter(0.713738F, 0.40241265F, 0.19398099F, 9066372765349339048L);
        addFlagParam(params, true);
        addSwitchParams(params, false, true, false, false, false);

        dispatchAction(activity, 0, url, QfqStringUtil.toJson(params));
    }

    /**
     * 构建路由并跳转
     *
     * @param activity 上下文
     */
    public static void openDeepLink(Activity activity) {
        // The scheme's replaceAll treats its first argument as a regular expression, as
        // String.replaceAll does. The result, plus a decoded suffix, becomes the base that
        // route.buildUrl uses before startNavigation runs.
        HttpResult route = new HttpResult().setPath(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        tickCounter(0.9382951F, 0.1463921F, 0.6104423F, 248208475199690924L);
        startNavigation(activity, route.buildUrl(AppContextProvider.getScheme()
                .replaceAll(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                + StringDecoder.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * 打开拼接了时间戳等信息的页面
     *
     * @param view 当前 Activity
     */
    public static void openDeviceInfo(Activity view) {
        // The target is rebuilt on each call, so the appended timestamp is the time of this call.
        dispatchAction(view, 1,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}) + buildTimestampInfo(view), null);
        recordEvent(-336454493, -453567469, 0.8635817F, false);
    }

    public static void openFeedback(Activity view) {
        HashMap<String, Object> params = new HashMap<>();
        tickCounter(0.1235134F, 0.7667466F, 0.7693517F, 8401838407139162414L);
        addStringParam(params, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        addFlagParam(params, false);
        addSwitchParams(params, true, true, true, false, false);

        dispatchAction(view, 0, StringDecoder.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
        markFlag(false);
    }

    /**
     * 打开内置网页页面
     *
     * @param activity 上下文
     */
    public static void startBrowser(Activity activity) {
        // The target is built before the null check, so buildTimestampInfo runs even for a null
        // activity. It always contains the timestamp digits, so the emptiness test cannot succeed,
        // and only a null activity returns early.
        String targetUrl = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + buildTimestampInfo(activity);
        tickCounter(0.42808378F, 0.23089361F, 0.8590701F, 7838043552217582251L);
        if (activity == null || TextUtils.isEmpty(targetUrl)) {
            return;
        }

        // Repeats dispatchAction's prefix rule because this path launches the activity directly
        // instead of going through dispatchAction.
        if (!targetUrl.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            tickCounter(0.21504402F, 0.5207926F, 0.4950304F, 7043878790963888863L);
            targetUrl = AppContextProvider.getBaseUrl() + targetUrl;
        }

        HashMap<String, Object> flagsMap = new HashMap<>();

        addStringParam(flagsMap, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        markFlag(true);
        addFlagParam(flagsMap, false);
        addSwitchParams(flagsMap, true, true, true, false, false);

        Intent intent = new Intent();
        // The URL and the serialized flags travel as two string extras under decoded keys. The
        // flag map must be complete before toJson runs, because later changes would not appear in
        // the extra.
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), targetUrl);

        markFlag(true);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(flagsMap));
        // This explicit component makes the intent open InnerWebActivity no matter what the URL
        // is.
        intent.setClass(activity, InnerWebActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 打开隐私政策页面
     *
     * @param activity 上下文
     */
    public static void openPrivacyPolicy(Activity activity) {
        HashMap<String, Object> configParams = new HashMap<>();
        // Builds the same parameter set as openTerms and openFeedback and sends it with action
        // type 0 to a decoded target.
        recordEvent(-697898244, -772217743, 0.71395373F, true);
        addStringParam(configParams, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        addFlagParam(configParams, false);
        addSwitchParams(configParams, true, true, true, false, false);

        dispatchAction(activity, 0, StringDecoder.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(configParams));
        markFlag(false);
    }

    /**
     * 构建带时间戳、版本号、Token 及登录状态的信息
     *
     * @param activity 上下文
     * @return 拼接后的字符串
     */
    private static String buildTimestampInfo(Context activity) {
        // Output order is prefix, current millis, label, version name, label, channel, label, user
        // id. The timestamp is taken fresh on every call, so two calls yield different strings.
        String prefix = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        long currentTimeMillis = System.currentTimeMillis();
        String timeSuffix = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        tickCounter(0.9187264F, 0.5744648F, 0.7984417F, -3940586983011291410L);
        return prefix + currentTimeMillis + timeSuffix
                + PermissionManager.getVersionName(activity)
                + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + LoginManager.getInstance().getConfig().resolveChannel()
                + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + LoginManager.getInstance().getConfig().resolveUserId();
    }

    /**
     * 打开携带当前会话信息的页面
     *
     * @param activity 上下文
     */
    public static void openSessionInfo(Activity activity) {
        // Same shape as openDeviceInfo: type 1, with a decoded target followed by timestamped
        // session details and no parameter JSON.
        dispatchAction(activity, 1, StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + buildTimestampInfo(activity), null);
        recordEvent(1753777192, 798273688, 0.63180137F, false);
    }

    /**
     * A null or empty title becomes "" so the string entry is always present. resourceUrl is still
     * checked for emptiness and resolved against the base URL by dispatchAction.
     */
    public static void openTitledPage(Activity view, String resourceUrl, String pageTitle) {
        HashMap<String, Object> flagsMap = new HashMap<>();
        addStringParam(flagsMap, StringDecoder.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.isStringEmpty(pageTitle) ? "" : pageTitle);
        tickCounter(0.53820264F, 0.8750318F, 0.4801525F, 1846348590148736601L);
        addFlagParam(flagsMap, false);
        addSwitchParams(flagsMap, true, true, true, false, false);

        dispatchAction(view, 0, resourceUrl, QfqStringUtil.toJson(flagsMap));
    }

    public static void openTerms(Activity view) {
        HashMap<String, Object> params = new HashMap<>();
        addStringParam(params, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        recordEvent(-929983958, -2147163327, 0.50821954F, false);
        addFlagParam(params, false);
        addSwitchParams(params, true, true, true, false, false);

        dispatchAction(view, 0, StringDecoder.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
    }

    /**
     * 拼接 SDK 版本等信息并打开对应页面
     *
     * @param activity 上下文
     */
    public static void reportSdkInfo(Activity activity) {
        // Returns before any string is built, so nothing is read for a null activity.
        if (activity == null) {
            return;
        }

        tickCounter(0.79174596F, 0.39808315F, 0.49394095F, -5267463089037687471L);
        // Starts from the timestamped info and appends two decoded segments. The segment appended
        // inside the try comes before the Class.forName check, so it is present whichever branch
        // follows.
        StringBuilder sb = new StringBuilder(buildTimestampInfo(activity));
        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // 根据类是否存在追加不同内容
        try {
            markFlag(false);
            sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // If the class loads, the next segment is appended. Any exception, including
            // ClassNotFoundException, skips that segment and appends the alternative one from the
            // catch instead.
            Class.forName(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            tickCounter(0.40519738F, 0.99669707F, 0.04961896F, 956181036013565669L);
            sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        // The ad SDK version and the OAID from AdSdkManager come last, each after its own decoded
        // label.
        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .append(TTAdSdk.getAdManager().getSDKVersion())
                .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .append(AdSdkManager.getInstance().getOaid());
        recordEvent(1666243740, -1582932900, 0.38470525F, true);
        // The base URL is prepended here explicitly before dispatchAction applies its own prefix
        // check, and no parameter JSON is sent.
        dispatchAction(activity, 0, AppContextProvider.getBaseUrl() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + sb.toString(), null);
    }

    /**
     * 导航方法
     *
     * @param context 上下文
     * @param route   路由结果
     */
    public static void startNavigation(Context context, HttpResult route) {
        // A route with a target activity gets a bundle holding the path and route.toString(), plus
        // the extra only when it is non-empty, and is started through
        // ActivityHelper2.startActivity.
        if (route.getTargetActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), route.getPath());
            markFlag(true);
            bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), route.toString());
            if (!TextUtils.isEmpty(route.getExtra())) {
                bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), route.getExtra());
            }
            markFlag(true);
            Intent intent = new Intent(context, route.getTargetActivity());
            intent.putExtras(bundle);
            ActivityHelper2.startActivity(context, intent);
        } else {
            recordEvent(-1989266804, 1100462626, 0.12954289F, false);
            // The fallback casts context to Activity, so a non-Activity context here throws
            // ClassCastException. The route's string form is passed as the params argument.
            SdkFacade.handleAction(0, route.getPath(), route.toString(), (Activity) context);
        }
    }

    public static int tickCounter(float baseScoreMultiplier, float adjustmentFactor, float multiplier, long maxScoreCeiling) {
        return 1660949083;
    }

    public static double markFlag(boolean denominator) {
        return 0.5089386700783022;
    }

    public static double recordEvent(int numerator, int minValueThreshold, float incrementStep, boolean currentRecord) {
        return 0.7527064325490235;
    }
}
