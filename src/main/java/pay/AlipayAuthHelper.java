/*
 * Runs an Alipay account authorisation, binds the resulting auth code through the SDK's network
 * loader and reports the outcome to a LoadCallback. Each entry point first makes sure the Alipay
 * app id and pid have been fetched from the server by preloadAd, re-entering itself through play
 * once they are cached. loadAd then uses OpenAuthTask. showAd instead builds a sorted, URL-encoded
 * parameter string, has the server sign it, runs AuthTask on a worker thread and parses the result
 * on a main-looper handler. Both paths end in bindAlipay, and notifyCallback delivers each result
 * once and clears the stored callback.
 */
package pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.values.AdLoader;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权
 */
public class AlipayAuthHelper implements AdLoader {
    private final String tag = AlipayAuthHelper.class.getSimpleName();

    /**
     * Supplied by init; every network step either returns early or reports a failure when this or
     * its network loader is absent.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Callback of the latest loadAd or showAd; notifyCallback uses it once and then sets it to
     * null, so a second outcome for the same request is ignored.
     */
    private AdLoader.LoadCallback callback;

    /**
     * pid and appId are both filled by a successful preloadAd and kept for the instance's
     * lifetime; a non-empty appId makes later calls skip the server lookup.
     */
    private String pid;
    private String appId;

    /**
     * Set by showAd and cleared by loadAd; it tells handleAuthCallback which flow to resume once
     * the app id is known. A direct play call keeps whatever value was set last.
     */
    private boolean showAdMode;
    /**
     * Starts as the unsigned query string from buildQueryString and is then extended with the
     * server's sign; startAuth hands the final value to AuthTask.
     */
    private String authInfo;

    /**
     * Shared by all instances, so startAuth posts to whichever handler the latest requestAuthSign
     * installed.
     */
    private static Handler handler;

    private static Runnable pendingRunnable;

    /**
     * Must run before the other calls; without it preloadAd reports the missing SDK info.
     */
    @Override
    public void init(QfqSdkInfo info) {
        sdkInfo = info;
    }

    /**
     * Builds the 15-character target_id: ten digits from MMddHHmmss followed by the first five
     * characters of a random int, which may be negative. For example, "0314152233" + "-1234567"
     * gives "0314152233-1234".
     */
    private static String createRequestId() {
        // 唯一标记字符串，截取前15位
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        return (format.format(new Date()) + new Random().nextInt()).substring(0, 15);
    }

    /**
     * Fetches the app id if needed, then resumes loadAd or showAd with the stored callback; a
     * failed lookup reaches the stored callback through notifyCallback.
     */
    @Override
    public void play(Activity activity, String id, int tab) {
        preloadAd(activity, id, tab, (result, msg) -> {
            handleAuthCallback(activity, id, tab, result, msg);
        });
    }

    /**
     * A successful lookup always leaves appId non-empty, so the resumed loadAd or showAd takes its
     * network branch and does not call play again.
     */
    private void handleAuthCallback(Activity activity, String id, int tab, boolean result, String msg) {
        if (result) {
            if (showAdMode) {
                showAd(activity, id, tab, callback);
            } else {
                loadAd(activity, id, tab, callback);
            }
        } else {
            notifyCallback(false, msg);
        }
    }

    @Override
    public void loadAd(Activity activity, String id, int tab, LoadCallback callback) {
        this.callback = callback;
        showAdMode = false;

        // Without an app id, play fetches it and then calls back into this method with the
        // callback stored above.
        if (TextUtils.isEmpty(appId)) {
            play(activity, id, tab);
        } else {
            Map<String, String> bizParams = new HashMap<>();
            // This pure OAuth URL carries the cached appId, and OpenAuthTask reports back through
            // onOpenAuthResult.
            bizParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");

            String targetId = "qfq_alipay_" + id;
            new OpenAuthTask(activity).execute(targetId, OpenAuthTask.BizType.AccountAuth, bizParams,
                    (resultCode, resultMsg, bundle) -> onOpenAuthResult(activity, resultCode, resultMsg, bundle), false);
        }
    }

    /**
     * Resolves the Alipay app id and pid for the given id and caches them in the fields. It
     * answers the passed callback, not the stored one, and sends the app id as the message on
     * success.
     */
    @Override
    public void preloadAd(Activity activity, String id, int tab, LoadCallback callback) {
        if (sdkInfo == null) {
            if (callback != null) callback.onResult(false, "SDK信息不存在！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            if (callback != null) callback.onResult(false, "网络请求服务不存在！！");
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            JSONObject params = new JSONObject();
            try {
                params.put("_appid", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only status 0 with a model counts as an answer. appId and pid are stored even when
            // empty, so an empty appId leads to a new lookup on the next call.
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", params, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String tag = "getThirdAppId" + " onResponse()>> " + response;

                    JSONObject model = null;

                    if (response != null && response.optInt("status") == 0) model = response.optJSONObject("model");
                    if (model != null) {
                        appId = model.optString("aliPayId");
                        pid = model.optString("pid");
                        if (!TextUtils.isEmpty(appId)) {
                            if (callback != null) callback.onResult(true, appId);
                        } else {
                            if (callback != null) callback.onResult(false, "支付宝平台应用id为空");
                        }
                    } else {
                        if (callback != null) callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                }

                @Override
                public void onErrorResponse(String material) {
                    String tag = "getThirdAppId 支付宝授权失败：" + material;
                    if (callback != null) callback.onResult(false, "获取支付宝平台应用id失败");
                }
            });
        } else {
            // With a cached id it answers at once, without a request.
            if (callback != null) callback.onResult(true, appId);
        }
    }

    @Override
    public void showAd(Activity activity, String id, int tab, LoadCallback callback) {
        // showAdMode must be set before play so that handleAuthCallback comes back here instead of
        // going to loadAd.
        showAdMode = true;
        this.callback = callback;

        if (TextUtils.isEmpty(appId)) {
            play(activity, id, tab);
        } else {
            requestAuthSign(activity, callback);
        }
    }

    public void requestAuthSign(Activity activity, LoadCallback callback) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        // rsa2=true selects sign_type RSA2, and each call gets a fresh target_id.
        Map<String, String> authInfoMap = buildAuthParams(createRequestId(), true);
        authInfo = buildQueryString(authInfoMap);

        JSONObject params = new JSONObject();
        try {
            // Here _appid is the SDK's own app id, and content is the unsigned string that the
            // server signs at Share/AlipayRsaSign.
            params.put("_appid", sdkInfo.getAppId());
            params.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String pTag = "请求参数：" + params.toString();
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                "Share/AlipayRsaSign", params, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String tag = "onResponse: sign" + response.toString();
                        try {
                            // Only status 0 with a non-empty sign starts the auth. Any other
                            // status, or an exception such as one from a missing model, goes
                            // through onErrorResponse.
                            if (response.optInt("status") == 0) {
                                JSONObject model = response.optJSONObject("model");
                                String sign = model.optString("sign");
                                if (!TextUtils.isEmpty(sign)) {
                                    // The sign is appended without encoding, after the sorted and
                                    // encoded parameters.
                                    authInfo = authInfo + "&sign=" + sign;
                                    String zfbTag = "startZfbAuth()>> sign:" + authInfo;
                                    // The runnable is made anew for each signed response, so it calls
                                    // startAuth on this instance with this call's activity.
                                    pendingRunnable = () -> startAuth(activity);
                                    // AuthTask.authV2 blocks until the Alipay flow ends, so it
                                    // runs on its own thread.
                                    new Thread(pendingRunnable).start();
                                } else {
                                    notifyCallback(false, "支付宝签名为空");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String material) {
                        String tag = "getThirdAppId 支付宝签名为空：" + material;
                        notifyCallback(false, "获取支付宝签名为空");
                    }
                });

        // The handler is static and made anew on the main looper for each call. Its handleMessage
        // keeps the activity and instance of this call.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // msg.obj is the result map from authV2 in startAuth; an empty resultStatus
                // produces no callback at all.
                Map<String, String> map = (Map<String, String>) msg.obj;
                String resultStatus = map.get("resultStatus");
                Iterator<Map.Entry<String, String>> entryIterator = map.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<String, String> next = entryIterator.next();
                    String key = " onResult()>> " + "key:" + next.getKey() + "  " + "value:" + next.getValue();
                }

                if (!TextUtils.isEmpty(resultStatus)) {
                    String result = map.get("result");
                    // Only result_code 200 leads to bindAlipay with the parsed auth_code. Each
                    // value is the text after the first '=', and a missing result_code stays empty
                    // and counts as a failure.
                    if (resultStatus.equals("9000")) {
                        // 请求成功
                        String result_code = "";
                        String auth_code = "";
                        String[] strings = splitResult(result);
                        for (String s : strings) {
                            if (s.contains("result_code")) {
                                String[] split = s.split("=");
                                result_code = split[1];
                            } else if (s.contains("auth_code")) {
                                String[] split = s.split("=");
                                auth_code = split[1];
                            }
                        }
                        if (result_code.equals("200")) {
                            bindAlipay(activity, auth_code);
                        } else {
                            notifyCallback(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        // 支付宝界面用户点取消
                        notifyCallback(false, "用户中途取消");
                    } else {
                        // 请求失败
                        // 其他原因引起的授权失败
                        notifyCallback(false, "系统异常");
                    }
                }

            }
        };
    }

    /**
     * Runs on the worker thread started in requestAuthSign, and authInfo must already carry the
     * sign. The result map goes to the main thread through the static handler.
     */
    private void startAuth(Activity activity) {
        AuthTask authTask = new AuthTask(activity);
        Map<String, String> authResult = authTask.authV2(authInfo, true);

        Message message = new Message();
        message.what = 0;
        message.obj = authResult;
        getHandler().sendMessage(message);
    }

    /**
     * Builds the twelve auth parameters for the current appId, and bizNo becomes target_id. When
     * the server returned no pid, pid falls back to a literal value.
     */
    private Map<String, String> buildAuthParams(String bizNo, boolean rsa2) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", bizNo);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return params;
    }

    /**
     * Joins the entries as key=value in ascending key order, URL-encoding the values and leaving
     * keys raw; for example {b: "x y", a: "1"} gives a=1&b=x+y. The last pair gets no trailing
     * '&', and the map must hold at least one entry, which buildAuthParams always supplies.
     */
    private String buildQueryString(Map<String, String> raw) {
        List<String> keys = new ArrayList<>(raw.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String k = keys.get(i);
            sb.append(encodeParam(k, raw.get(k), true)).append("&");
        }
        String last = keys.get(keys.size() - 1);
        sb.append(encodeParam(last, raw.get(last), true));
        return sb.toString();
    }

    /**
     * Read by startAuth from the worker thread; it stays null until the first requestAuthSign.
     */
    public static Handler getHandler() {
        return handler;
    }

    /**
     * With rsa2 the value is UTF-8 URL-encoded, so a space becomes + and & becomes %26; if the
     * encoding were unsupported, the raw value is used. Values must be non-null for URLEncoder: on
     * the showAd path appId is non-empty and pid has a fallback.
     */
    private String encodeParam(String key, String value, boolean rsa2) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (rsa2) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Delivers at most one result per stored callback. The field is cleared right after the call,
     * so later failures or a duplicate bind response do nothing.
     */
    private void notifyCallback(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
            callback = null;
        }
    }

    /**
     * Handles the result of the OpenAuthTask started in loadAd: 9000 binds with the auth_code from
     * the bundle, 4001 gets the not-installed message and any other code gets a generic failure.
     */
    private void onOpenAuthResult(Activity activity, int resultCode, String resultMsg, Bundle bundle) {
        String result = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(bundle));
        String tag = " onResult()>> " + result;
        if (resultCode == 9000) {
            String authCode = bundle.getString("auth_code");
            bindAlipay(activity, authCode);
        } else if (resultCode == 4001) {
            notifyCallback(false, "未安装支付宝");
        } else {
            notifyCallback(false, "支付宝授权失败！");
        }
    }

    /**
     * Used only for the descriptive text in onOpenAuthResult; a null bundle prints as "null".
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Sends the auth code to Share/BindAlipay. Status 0 reports success, and any other status is
     * reported with the server's msg, so status 3 with msg "x" gives "3：x". A null response or a
     * thrown exception goes to onErrorResponse, and nothing is reported once the stored callback
     * is gone.
     */
    private void bindAlipay(Activity activity, String authCode) {
        if (sdkInfo == null) return;
        if (sdkInfo.getQfqNetworkLoader() == null) return;

        JSONObject params = new JSONObject();
        try {
            params.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                "Share/BindAlipay", params, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String tag = "bindAlipay" + " onResponse()>> " + response;
                        try {
                            if (response != null) {
                                if (callback != null) {
                                    int code = response.optInt("status");
                                    if (code == 0) {
                                        notifyCallback(true, "支付宝绑定成功");
                                    } else {
                                        notifyCallback(false, code + "：" + response.optString("msg"));
                                    }
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String material) {
                        String tag = "bindAlipay 支付宝授权失败: " + material;
                        if (callback != null) notifyCallback(false, "绑定支付宝失败！");
                    }
                });
    }

    /**
     * Drops the last character of str before splitting on '&', so "a=1&b=2}" becomes ["a=1",
     * "b=2"]; str must be non-null and non-empty.
     */
    private String[] splitResult(String str) {
        String newStr = str.substring(0, str.length() - 1);
        return newStr.split("&");
    }
}
