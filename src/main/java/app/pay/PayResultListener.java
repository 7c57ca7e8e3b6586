/*
 * Callback for one payment outcome: a success flag, a result code and an optional message. The
 * interface also holds the string keys used in payment maps. They cover the pay type and order
 * info, the WeChat request fields, and the result, channel and platform. Each key is produced by
 * the same decrypt helper when the interface is initialised.
 */
package app.pay;

import app.crypto.StringFogHelper;

/**
 * 支付结果监听接口
 */
public interface PayResultListener {
    /**
     * 支付结果回调
     * @param success 是否成功
     * @param code 结果码
     * @param message 结果消息
     */
    void onResult(boolean success, String code, String message);
    
    String PAY_TYPE_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String ORDER_INFO_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String APP_ID_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String PARTNER_ID_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String PREPAY_ID_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String PACKAGE_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String NONCE_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String TIMESTAMP_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String SIGN_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String RESULT_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    
  String CHANNEL_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    String PLATFORM_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
}
