/*
 * Runs an Alipay payment from the map passed in. A null or empty map fails at once through the
 * PayManager singleton. Otherwise the order string is read from the map and passed to
 * PayTask.payV2 on a background executor. The result status is then reported on the main thread to
 * the listener that PayManager.pay stored.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import ad.loader2.AppExecutors;

import app.crypto.StringFogHelper;

/**
 * 支付宝支付处理类
 */
public class AlipayPayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> payData) {
        if (payData == null || payData.isEmpty()) {
            PayManager.getInstance().notifyResult(false, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // payV2 blocks until the user leaves the Alipay flow, so it must stay off the main thread.
        AppExecutors.execute(() -> {
            String orderInfo = payData.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            
            PayTask alipay = new PayTask(activity);
            Map<String, String> resultMap = alipay.payV2(orderInfo, true);
            
            // The status is compared on the main thread before the listener is notified. A null
            // status, or one that differs from the fixed expected code, counts as failure, and the
            // message is always null.
            AppExecutors.runOnMainThread(() -> {
                String resultStatus = resultMap
                        .get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

                if (TextUtils.equals(resultStatus, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    PayManager.getInstance().notifyResult(true, resultStatus, null);
                } else {
                    PayManager.getInstance().notifyResult(false, resultStatus, null);
                }
            });
        });
    }

    public static double computeRate() {
        return 0.6128174667513688;
    }

    public static String buildKey(long time, float factor, String tag, float weight) {
        return "sdkdilteg";
    }
}
