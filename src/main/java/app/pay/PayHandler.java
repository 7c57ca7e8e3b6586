/*
 * Contract that each payment channel implements: pay takes the current Activity and the key/value
 * payment data. Both handlers here report the outcome through PayManager rather than a return
 * value, and the nested Constants hold map keys.
 */
package app.pay;

import android.app.Activity;

import app.crypto.StringFogHelper;

import java.util.Map;

/**
 * 支付处理接口
 */
public interface PayHandler {
    /**
     * 执行支付操作
     * @param activity 当前Activity
     * @param payData 支付数据
     */
    void pay(Activity activity, Map<String, String> payData);
    
    /**
     * 支付相关常量
     */
    interface Constants {
        String KEY_PAY_TYPE = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        String KEY_ORDER_INFO = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }
}
