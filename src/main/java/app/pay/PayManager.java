/*
 * Holds process-wide payment state behind a holder-based singleton: the list of accepted payment
 * platforms, the listener for the payment in progress and the WeChat API handle. refreshPlatforms
 * fetches the platform list through the report API, and getChannel searches it by platform name.
 * pay picks a handler by type, creating the WeChat API first when needed, then stores the listener
 * and delegates. Handlers report back through notifyResult, which delivers the result once and
 * then clears the listener.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ad.loader2.EmptyChecker;

import app.crypto.StringFogHelper;
import app.report.ResultCallback;
import app.report.UrlGuard;
import app.wxapi.ChannelInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付管理器，负责处理支付相关逻辑
 */
public class PayManager {

    /**
     * Filled only from the network callback and read without locking; getPlatforms returns this
     * same list object, so callers see later refreshes.
     */
    private final List<ChannelInfo> payPlatforms;
    /**
     * Listener for the payment in progress; a new pay call replaces it, and notifyResult clears it
     * after one delivery.
     */
    private PayResultListener callback;
    /**
     * Null until a WeChat pay call supplies a non-empty app id; WechatPayHandler fails the payment
     * while it is still null.
     */
    private IWXAPI wxApi;

    /**
     * 获取支付管理器实例
     * @return 支付管理器实例
     */
    public static PayManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * INSTANCE is built when this holder class is first initialised, which the JVM does once and
     * thread-safely.
     */
    public static class InstanceHolder {
        private static final PayManager INSTANCE = new PayManager();

        private InstanceHolder() {
        }

        public static PayManager getInstance() {
            return INSTANCE;
        }

        public static void record(float value, long time, double ratio) {
        }
    }

    public PayManager() {
        payPlatforms = new ArrayList<>();
    }

    /**
     * 初始化微信API
     * @param context 上下文
     * @param appId 微信AppID
     */
    private void initWxApi(Context context, String appId) {
        // A missing or empty app id keeps any earlier wxApi, so a later WeChat payment may reuse a
        // handle created for another id.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }


    /**
     * 加载支付平台列表
     */
    private void loadPayPlatforms() {
        UrlGuard.getApi().reportResult(new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    JSONArray jsonArray = json.optJSONArray(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

                    if (jsonArray != null) {
                        // The old list is cleared only when the response carries a platform array,
                        // so a response without one keeps the previous platforms.
                        payPlatforms.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            if (jsonObject != null) {
                                String platformJson = jsonObject.toString();

                                ChannelInfo channelInfo = EmptyChecker
                                        .fromJson(platformJson, ChannelInfo.class);

                                // Entries that fail to parse, or whose platform matches neither
                                // accepted name, are dropped.
                                if (channelInfo != null && (
                                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(channelInfo.getPlatform()) ||
                                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(channelInfo.getPlatform()))
                                ) {
                                    payPlatforms.add(channelInfo);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }

            @Override
            public void onError(int code, String data, String msg) {
                // Prefers the response body over the message as error text; the platform list is
                // left unchanged on error.
                String errorMsg = TextUtils.isEmpty(data) ? msg : data;
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + errorMsg;
            }
        });
    }

    /**
     * 获取支付平台列表
     * @return 支付平台列表
     */
    public List<ChannelInfo> getPlatforms() {
        return payPlatforms;
    }

    /**
     * 通知支付结果
     *
     * @param success 是否成功
     * @param code    结果码
     * @param message 结果消息
     */
    public void notifyResult(boolean success, String code, String message) {
        if (callback != null) {
            callback.onResult(success, code, message);
            // Clearing makes the listener one-shot, so a second result for the same payment is
            // ignored.
            callback = null;
        }
    }

    /**
     * 根据支付平台获取通道ID
     *
     * @param platform 支付平台
     * @return 通道ID，如果未找到平台对应的通道，返回null
     */
    public String getChannel(String platform) {
        // The first match wins if several entries share a platform; returns null when the list is
        // empty or not yet loaded.
        for (ChannelInfo channelInfo : payPlatforms) {
            if (TextUtils.equals(platform, channelInfo.getPlatform())) {
                return channelInfo.getChannel();
            }
        }
        return null;
    }

    /**
     * 发起支付
     *
     * @param activity 当前Activity
     * @param payType  支付类型
     * @param payData  支付数据
     * @param callback 支付结果回调
     */
    public void pay(Activity activity, String payType, Map<String, String> payData,
                    PayResultListener callback) {
        PayHandler payHandler = null;

        if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(payType)) {
            payHandler = new AlipayPayHandler();
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(payType)) {
            String appId = payData != null ? payData
                    .get(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) : null;

            initWxApi(activity, appId);
            payHandler = new WechatPayHandler();
        }

        // Stored before delegating because handlers can report synchronously, for example on empty
        // data, and notifyResult needs the listener in place.
        this.callback = callback;
        
        if (payHandler != null) {
            payHandler.pay(activity, payData);
        } else {
            // 支付类型不支持，直接返回错误
            notifyResult(false, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新支付平台列表
     */
    public void refreshPlatforms() {
        loadPayPlatforms();
    }

    /**
     * 获取微信API实例
     * @return IWXAPI 实例
     */
    public IWXAPI getWxApi() {
        return wxApi;
    }

    public static float computeRatio(boolean flag, String label) {
        return 0.97673804F;
    }

    public static void markStep(String label, boolean flag) {
    }
}
