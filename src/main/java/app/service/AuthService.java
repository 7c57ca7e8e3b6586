/*
 * Declares login, account-binding and payment entry points as default methods that funnel into
 * four abstract ones. handleAuthorize works by type string, execute by int code, queryStatus by
 * token and code, and login takes JSON params and headers. Several defaults forward to another
 * default rather than straight to the abstract method; bindPlatform, for example, goes through
 * loginWithType before reaching handleAuthorize. Overriding a middle default therefore also
 * changes every alias built on it. Results come back through AuthResultCallback or LoginCallback,
 * each with a single method to implement.
 */
package app.service;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 用户认证服务接口
 */
public interface AuthService extends BaseService {
    // 认证类型常量
    String WECHAT_TYPE = "wechat";
    /**
     * Interface fields are implicitly public, static and final, so these type strings are
     * compile-time constants.
     */
    String MINI_PROGRAM_TYPE = "xcx";
    String ALIPAY_TYPE = "alipay";

    /**
     * 按类型登录
     * @param activity 当前活动
     * @param callback 认证结果回调
     */
    default void loginWithType(Activity activity, String type, AuthResultCallback callback) {
        handleAuthorize(activity, type, callback);
    }

    /**
     * 按代码登录
     * @param activity 当前活动
     * @param callback 认证结果回调
     */
    default void loginWithCode(Activity activity, int code, AuthResultCallback callback) {
        execute(activity, code, callback);
    }

    /**
     * 绑定账户
     * @param activity 当前活动
     * @param callback 认证结果回调
     */
    default void bindAccount(Activity activity, String token, String code, AuthResultCallback callback) {
        queryStatus(activity, token, code, callback);
    }

    /**
     * 带参数登录
     * @param activity 当前活动
     * @param params 登录参数
     * @param headers 登录头
     * @param callback 登录回调
     */
    default void loginWithParams(Activity activity, String type, JSONObject params, Map<String, String> headers, LoginCallback callback) {
        login(activity, type, params, headers, callback);
    }

    void handleAuthorize(Activity activity, String type, AuthResultCallback callback);

    void execute(Activity activity, int code, AuthResultCallback callback);

    void queryStatus(Activity activity, String token, String code, AuthResultCallback callback);

    void login(Activity activity, String type, JSONObject params, Map<String, String> headers, LoginCallback callback);

    default void bindPlatform(Activity activity, String type, AuthResultCallback callback) {
        loginWithType(activity, type, callback);
    }

    default void bindPlatformWithType(Activity activity, int code, AuthResultCallback callback) {
        loginWithCode(activity, code, callback);
    }

    default void startVerify(Activity activity, int code, AuthResultCallback callback) {
        loginWithCode(activity, code, callback);
    }

    /**
     * Overloads the abstract login by arity and callback type: this four-argument form binds an
     * account through bindAccount and queryStatus, not through the JSON login.
     */
    default void login(Activity activity, String token, String code, AuthResultCallback callback) {
        bindAccount(activity, token, code, callback);
    }

    default void authorize(Activity activity, String token, String code, AuthResultCallback callback) {
        bindAccount(activity, token, code, callback);
    }

    default void openPayment(Activity activity, String type, JSONObject params, Map<String, String> headers, LoginCallback callback) {
        loginWithParams(activity, type, params, headers, callback);
    }

    /**
     * 获取认证服务名称
     * @return 认证服务名称
     */
    @Override
    String getName();

    /**
     * 认证结果回调
     */
    interface AuthResultCallback {
        /**
         * The only abstract method, so a lambda can stand for this callback; onResult merely
         * forwards here with the same arguments.
         */
        void onAuthResult(boolean success, String checksum);

        default void onResult(boolean success, String checksum) {
            onAuthResult(success, checksum);
        }
    }

    /**
     * 登录回调
     */
    interface LoginCallback {
        /**
         * Likewise the single abstract method, so lambdas work; onResult passes token and message
         * through unchanged.
         */
        void onLoginResult(boolean success, String token, String message);

        default void onResult(boolean success, String token, String message) {
            onLoginResult(success, token, message);
        }
    }
}
