/*
 * Starts a WeChat payment by building a PayReq from the payment map and sending it through the
 * IWXAPI that PayManager creates in its pay call. The preconditions are checked in turn: non-empty
 * data, an existing API handle and an installed WeChat app. Any failed check reports failure
 * through PayManager and returns. When sendReq accepts the request, this method reports nothing.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.crypto.StringFogHelper;

import java.util.Map;

/**
 * 微信支付处理类
 */
public class WechatPayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> payData) {
        if (payData == null || payData.isEmpty()) {
            reportFailure();
            PayManager.getInstance().notifyResult(false, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        String appId = payData.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // Relies on PayManager.pay having run initWxApi first; if this handler is used on its own,
        // the handle is null unless an earlier call created it.
        IWXAPI wxApi = PayManager.getInstance().getWxApi();
        
        if (wxApi == null) {
            PayManager.getInstance().notifyResult(false, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (!wxApi.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // 注册微信API
        wxApi.registerApp(appId);

        // Every field is read from the map, and an absent key leaves the matching field null.
        PayReq request = new PayReq();

        request.appId = appId;
        request.partnerId = payData.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        request.prepayId = payData.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        request.packageValue = payData.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        request.nonceStr = payData.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        request.timeStamp = payData.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        request.sign = payData.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        // 发起支付
        if (!wxApi.sendReq(request)) {
            // Only a refused send is reported here as failure.
            PayManager.getInstance().notifyResult(false, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportFailure() {}

    public static long computeTimeout(boolean first, long time, double ratio, boolean second) {
        return -8614258765676645163L;
    }

    public static double computeDelay(String tag, float factor, double ratio) {
        return 0.5609492639928704;
    }
}
