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
     * Interface fields are implicitly public static final. These type strings are therefore
     * compile-time constants, copied into callers when they are compiled.
     */
    String MINI_PROGRAM_TYPE = "xcx";
    String ALIPAY_TYPE = "alipay";

    /**
     * 按类型登录
     * @param activity 当前活动
     * @param callback 认证结果回调
     */
    void loginWithType(Activity activity, String type, AuthResultCallback callback);

    /**
     * 按代码登录
     * @param activity 当前活动
     * @param callback 认证结果回调
     */
    void loginWithCode(Activity activity, int code, AuthResultCallback callback);

    /**
     * 绑定账户
     * @param activity 当前活动
     * @param callback 认证结果回调
     */
    void bindAccount(Activity activity, String token, String code, AuthResultCallback callback);

    /**
     * 带参数登录
     * @param activity 当前活动
     * @param params 登录参数
     * @param headers 登录头
     * @param callback 登录回调
     */
    void loginWithParams(Activity activity, String type, JSONObject params, Map<String, String> headers, LoginCallback callback);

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
         * Receives the outcome of loginWithType, loginWithCode and bindAccount. loginWithParams
         * reports through LoginCallback instead.
         */
        void onAuthResult(boolean success, String checksum);
    }

    /**
     * 登录回调
     */
    interface LoginCallback {
        /**
         * Unlike AuthResultCallback, this carries a token and a message alongside the success
         * flag.
         */
        void onLoginResult(boolean success, String token, String message);
    }
}
