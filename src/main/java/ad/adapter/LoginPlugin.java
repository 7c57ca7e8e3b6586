/*
 * Routes authorization, status, login and payment requests from the AuthService interface to an
 * SDK login helper, an ad-based auth provider, a withdraw tip dialog and a pay manager, and
 * reports each outcome through an AuthResultCallback or LoginCallback. handleAuthorize validates
 * the app id for two provider names, fetches remote config, then lets dispatchLogin choose a route
 * by name, while execute chooses the route from an integer type. The authorize and loginWithUrl
 * routes bind a lifecycle-aware UserManager observer before launching the external request, so
 * their result arrives later through onLoginCallback. The ad routes end in finishLogin or
 * onResultCallback, which report, mark the pending coin action done on success, and then forward
 * the result.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import advert.UserManager;

import wechat.WxLoginHelper;

import app.usercoin.CoinManager;

import pay.AlipayAuthProvider;

import app.service.ServiceRegistry;
import app.service.AuthService;
import app.service.LoginUtil;

import app.pay.PayResultListener;
import app.pay.PayManager;

import app.strings.StringFogDecoder;

import util.ReportHelper;

import vch.qqf.common.QfqStatistics;

import app.core.main.ui.withdraw.dialog.WithdrawTipDialog;

import app.sdk.login.LoginManager;

/**
 * Holds no instance fields, so each call depends only on its arguments and the singletons it
 * reaches.
 */
public class LoginPlugin implements AuthService {

    @Override
    public String getVersion() {
        return StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void handleAuthorize(final Activity activity, final String ttpName, final AuthResultCallback callback) {
        // An empty or null ttpName fails at once with false and never reaches the config fetch, so
        // the callback gets exactly one result.
        if (TextUtils.isEmpty(ttpName)) {
            markStep();
            if (callback != null) {
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final String appId = LoginManager.getInstance().resolveWeChatAppId(activity);
        // Only these two names are checked before the fetch; the other names go straight to
        // config, and authorize and loginWithUrl repeat the createApi check later.
        if (TextUtils.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), ttpName) ||
                TextUtils.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), ttpName)) {
            // validateLogin has already sent the failure to the callback, so returning here avoids
            // reporting twice.
            if (!validateLogin(activity, appId, callback)) {
                resetState(false);
                return;
            }
        }
        // dispatchLogin runs only when fetch invokes the lambda; a null config is treated the same
        // as a config without the exemption flag.
        ServiceRegistry.getConfigService().fetch(config -> dispatchLogin(activity, ttpName, callback, appId, config));
        logEvent("");
    }

    /**
     * 验证登录前置条件
     */
    public boolean validateLogin(Context context, String appId, AuthResultCallback callback) {
        // 检查appid是否为空
        if (TextUtils.isEmpty(appId)) {
            // An empty app id records a statistics event, reports false and returns false, and
            // callers must stop on false because the callback has already been called.
            QfqStatistics.create(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            resetState(false);
            return false;
        }
        // A null API from createApi means no client could be built for this id, which gives the
        // same failure shape as an empty id.
        if (WxLoginHelper.createApi(context, appId) == null) {
            QfqStatistics.create(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            markStep();
            if (callback != null) {
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // True means nothing has been reported yet, so the caller still owes the callback a
        // result.
        return true;
    }

    /**
     * 执行登录流程
     */
    private void dispatchLogin(Activity activity, String ttpName, AuthResultCallback callback, String appId, JSONObject data) {
        // optBoolean returns false for a missing key. For example, a config of {} is not exempt
        // and goes to the withdraw dialog, whose result is forwarded unchanged.
        boolean coldDataExempt = data != null && data.optBoolean(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (!coldDataExempt) {
            markStep();
            WithdrawTipDialog.start(activity, ttpName, (success, message) -> {
                if (callback != null) {
                    callback.onResult(success, message);
                }
            });
            return;
        }
        // ttpName is known to be non-empty because handleAuthorize rejected empty names. Three
        // names map to startLogin, authorize and loginWithUrl, and any other name reports false.
        if (ttpName.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            logEvent("");
            startLogin(activity, callback);
        } else if (ttpName.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            authorize(activity, appId, callback);
            logEvent("");
        } else if (ttpName.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            loginWithUrl(activity, appId, callback);
        } else {
            if (callback != null) {
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void queryStatus(Activity activity, String param1, String param2, final AuthResultCallback callback) {
        // With no callback there is nothing to report to, so no provider work starts.
        if (callback == null) {
            return;
        }
        // param2 must be non-null, since equals is called on it.
        if (param2.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            resetState(false);
            String appId = LoginManager.getInstance().resolveWeChatAppId(activity);
            if (TextUtils.isEmpty(appId)) {
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                resetState(false);
                // On success the resolved app id itself is returned as the result data.
                callback.onResult(true, appId);
            }
        } else if (param2.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            resetState(false);
            // param1 is passed through with type 2, and the provider's code and data reach the
            // callback untouched.
            AlipayAuthProvider.getInstance().preloadAd(activity,
                    param1,
                    2,
                    (code, responseData) -> callback.onResult(code, responseData));
        } else {
            callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        logEvent("");
    }

    /**
     * Only adType 2 updates the pending coin action, which matches startLogin, since it also shows
     * ads with type 2.
     */
    private void onResultCallback(int adType, AuthResultCallback callback, boolean resultCode, String data) {
        reportResult(resultCode, data);
        logEvent("");
        if (adType == 2) {
            clearLoginState(resultCode);
        }
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public void execute(Activity activity, int paymentType, AuthResultCallback callback) {
        // Types 3 and 10 use URL login, 1 uses direct authorize, 2 shows the ad through
        // startLogin, and every other value is sent to loadAd as is. For example, 5 reaches loadAd
        // with 5 and then onResultCallback with 5, which skips clearLoginState.
        switch (paymentType) {
            case 3:
            case 10: {
                final String appid = LoginManager.getInstance().resolveWeChatAppId(activity);
                logEvent("");
                // When validation fails, validateLogin has already reported to the callback.
                if (validateLogin(activity, appid, callback)) {
                    if (paymentType == 10 || paymentType == 3) {
                        loginWithUrl(activity, appid, callback);
                    } else {
                        authorize(activity, appid, callback);
                    }
                }
            }
            break;
            case 2: {
                resetState(false);
                startLogin(activity, callback);
            }
            break;
            case 1: {
                final String appid = LoginManager.getInstance().resolveWeChatAppId(activity);
                logEvent("");
                if (validateLogin(activity, appid, callback)) {
                    authorize(activity, appid, callback);
                }
            }
            break;
            default: {
                AlipayAuthProvider provider = AlipayAuthProvider.getInstance();
                resetState(false);
                // This route takes its app id from the registry config, not from
                // resolveWeChatAppId.
                provider.loadAd(activity,
                        ServiceRegistry.getInstance().getConfig().getAppId(),
                        paymentType,
                        (code, result) -> onResultCallback(paymentType, callback, code, result));
                break;
            }
        }
    }

    @Override
    public void login(Activity activity, String token, JSONObject config, Map<String, String> map, LoginCallback loginCallback) {
        // A null map is replaced so config entries can be merged; a map passed in by the caller is
        // modified in place.
        if (map == null) {
            map = new HashMap<>();
        }
        logEvent("");
        if (config != null) {
            // Config values overwrite map entries with the same key, and optString turns
            // non-string values into their string form.
            for (Iterator<String> it = config.keys(); it.hasNext(); ) {
                final String key = it.next();
                markStep();
                map.put(key, config.optString(key));
            }
        }
        PayManager.getInstance().pay(activity, token, map, (result, key, value) -> {
            // On failure, the value is replaced by a fixed message chosen by which key failed, and
            // unmatched keys keep their value. On success, the value passes through unchanged.
            if (!result) {
                markStep();
                if (TextUtils.equals(key, PayResultListener.PREPAY_ID_KEY)) {
                    value = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(key, PayResultListener.PARTNER_ID_KEY)) {
                    value = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                } else {
                    logEvent("");
                    if (TextUtils.equals(key, PayResultListener.PACKAGE_KEY)) {
                        value = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(key, PayResultListener.CHANNEL_KEY)) {
                        value = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        markStep();
                        if (TextUtils.equals(key, PayResultListener.TIMESTAMP_KEY)) {
                            value = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(key, PayResultListener.SIGN_KEY)) {
                            value = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            logEvent("");
                            if (TextUtils.equals(key, PayResultListener.RESULT_KEY)) {
                                value = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                }
            }
            // The login callback is called once for every result the pay listener delivers.
            if (loginCallback != null) {
                markStep();
                loginCallback.onResult(result, key, value);
            }
        });
        logEvent("");
    }

    /**
     * 启动登录广告
     */
    public void startLogin(Activity activity, AuthResultCallback callback) {
        // Type 2 matches the check in onResultCallback, and finishLogin clears login state on
        // every result without checking the type.
        AlipayAuthProvider.getInstance().showAd(activity,
                ServiceRegistry.getInstance().getConfig().getAppId(),
                2,
                (code, result) -> finishLogin(callback, code, result));
        markStep();
    }

    /**
     * 完成登录流程
     */
    private void finishLogin(AuthResultCallback callback, boolean loginSuccess, String result) {
        // Reporting and the state update come before the callback, so the callback already sees
        // the updated pending action.
        reportResult(loginSuccess, result);
        logEvent("");
        clearLoginState(loginSuccess);
        if (callback != null) {
            callback.onResult(loginSuccess, result);
        }
    }

    /**
     * 微信授权URL登录
     */
    public void loginWithUrl(Activity activity, String appId, AuthResultCallback callback) {
        // The record call runs before the API check, so attempts that fail are recorded too.
        ReportHelper.record(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (WxLoginHelper.createApi(activity, appId) == null) {
            logEvent("");
            if (callback != null) {
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // url stays null only when encoding throws, and that case is reported as a failure
            // below.
            String url = null;
            try {
                markStep();
                // The result is the decoded prefix followed by the URL-encoded version string from
                // CoinManager.
                url = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) +
                        URLEncoder.encode(CoinManager.getInstance().getVersion(),
                                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // 打开授权页面
            if (url == null) {
                logEvent("");
                if (callback != null) {
                    callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                // The observer is bound before the mini program launches, so it is already in
                // place when the login result comes back.
                startLoginWithObserver(activity, callback);
                WxLoginHelper.launchMiniProgram(activity, appId, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), url);
            }
        }
        logEvent("");
    }

    /**
     * 微信授权登录
     */
    public void authorize(Activity activity, String appId, AuthResultCallback callback) {
        // This is the same createApi gate as in loginWithUrl; without an API nothing is bound and
        // false is reported.
        if (WxLoginHelper.createApi(activity, appId) == null) {
            logEvent("");
            if (callback != null) {
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            startLoginWithObserver(activity, callback);
            WxLoginHelper.sendAuthRequest(activity, appId);
        }
    }

    /**
     * 启动登录 (绑定监听器)
     */
    private void startLoginWithObserver(Activity activity, AuthResultCallback callback) {
        // Lifecycle observation needs a FragmentActivity, so any other Activity fails before
        // anything is bound.
        if (!(activity instanceof FragmentActivity)) {
            logEvent("");
            if (callback != null) {
                callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final FragmentActivity fragmentActivity = (FragmentActivity) activity;
        resetState(true);
        ((FragmentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Unbinding on destroy releases the UserManager binding held for the dying
                // activity.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    clearListener();
                    UserManager.getInstance().unbind(fragmentActivity);
                }
            }

            private void clearListener() {
            }
        });
        markStep();
        // unbind runs before observe, as it also does in onLoginCallback and on destroy, so the
        // activity's binding is reset before the new observer is attached.
        UserManager.getInstance().unbind(fragmentActivity);
        // 监听登录事件
        UserManager.getInstance().observe(fragmentActivity, b -> onLoginCallback(fragmentActivity, callback, b));
        markStep();
    }

    /**
     * 登录回调处理
     */
    private void onLoginCallback(FragmentActivity fragmentActivity, AuthResultCallback callback, Boolean loginSuccess) {
        // Unbinding before reporting keeps a later event for this activity from reaching the same
        // callback again.
        UserManager.getInstance().unbind(fragmentActivity);
        markStep();
        getName();
        String result = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + loginSuccess;
        if (callback != null) {
            // The result data is always null on this path, and only the boolean carries the
            // outcome.
            callback.onResult(loginSuccess, null);
        }
    }

    @Override
    public String getName() {
        // The name is derived from this object by LoginUtil.classNameOf.
        return LoginUtil.classNameOf(this);
    }

    /**
     * 清理登录状态
     *
     * @param success 登录是否成功
     */
    private void clearLoginState(boolean success) {
        // Only a successful result with a pending action sets its state to 1 and requests fresh
        // user info with no callback; a failure leaves the pending action as it is.
        if (success && CoinManager.getInstance().getPendingAction() != null) {
            logEvent("");
            CoinManager.getInstance().getPendingAction().state = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
        resetState(false);
    }

    /**
     * 上报登录结果
     */
    private void reportResult(boolean b, String s) {
        final String name = getName();
        if (b) {
            String key = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        } else {
            String key = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + s;
        }
        markStep();
    }

    // No-op helper; the returned value is ignored by all call sites.
    public static int markStep() {
        return 1468013313;
    }

    // No-op helper; the returned value is ignored by all call sites.
    public static String resetState(boolean z) {
        return "";
    }

    // No-op helper; the returned value is ignored by all call sites.
    public static long logEvent(String s) {
        return 2916084455711689105L;
    }
}
