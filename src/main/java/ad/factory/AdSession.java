/*
 * Runs one ad request per session and, on success, notifies the listener and starts the target
 * Activity, passing the retry flag and the ad code as extras. A first failure retries once through
 * loadAdFor, which creates the ad with a container. A second failure hands the accumulated failure
 * log to onAdError. An optional timeout posted on a Handler marks the session closed, calls
 * onAdTimeout, drops the listener so that later successes launch nothing, and reports the result.
 * The flags, listener and log are shared by these callbacks and the timeout runnable without any
 * locking.
 */
package ad.factory;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import ad.loader2.AdUnitPicker;
import ad.model.AdInfo;
import ad.model.AdParams;
import ad.request.AdRequestParams;

import ads.mediation.AdLoadObserver;
import ads.mediation.AdSdk;
import ads.mediation.ExpressAdView;
import ads.mediation.PreferenceStore;

import ad.feed.AnythinkSplashAdapter;
import ad.feed.CsjSplashAdapter;

import ads.reward.SensorsAnalytics;

import app.AdSdkManager;
import app.crypto.StringFogHelper;

/**
 * 广告驱动的页面启动会话
 * <p>
 * 封装"请求广告 -> 根据结果跳转 Activity -> 上报结果"这一完整流程。
 * <p>
 * 典型用法：
 * <pre>
 *     AdSession session = new AdSession();
 *     session.setTargetActivity(MainActivity.class);
 *     session.setListener(listener);
 *     session.showAd(this, adCode, 0); // 不设超时
 * </pre>
 */

public class AdSession {

    /** 超时定时器 */
    private final Handler handler = new Handler();
    /** 加载失败日志 */
    private final StringBuilder logBuilder = new StringBuilder();
    /** 广告位代码 */
    private String adCode;
    /** 广告结束后要跳转的目标 Activity，由调用方注入。 */
    private Class<? extends Activity> targetActivity;
    /**
     * Set on the first accepted showAd and never cleared, so showAd does its work at most once per
     * instance.
     */
    private boolean loading;
    /**
     * Cleared by the timeout, after which launchTargetActivity returns early and onAdError is
     * skipped.
     */
    private INotyAdLaunch2 listener;
    private final Runnable timeoutTask ;
    /** 超时后置位，避免较晚返回的加载失败回调再发起重新加载。 */
    private boolean closed;
    /** 是否为首次加载失败后的重新加载。 */
    private boolean isClick;

    public AdSession() {
        // Built here because the runnable writes instance fields and must be the same object that
        // both postDelayed and removeCallbacks use.
        timeoutTask  = new Runnable() {
            @Override
            public void run() {
                // Set before the listener is notified, so a failure that arrives late skips the
                // retry in showAd's onError.
                closed = true;
                if(listener!=null){
                    listener.onAdTimeout();
                }
                // 超时后不再回调监听器
                listener = null;
                // The only place in this class that reports the session result, so results are
                // tracked only when a timeout fires.
                reportResult();
            }
        };
    }

    /**
     * 广告结束后通知监听器并跳转到目标 Activity
     * @param activity 当前页面
     * @param adCode 广告位代码
     * @param adClick 是否来自重新加载
     */
    private void launchTargetActivity(Activity activity, String adCode,boolean adClick){
        // Cancels the timeout before anything else, so a late timer cannot fire after a successful
        // ad. If the listener is already null because the timeout fired, nothing is launched.
        handler.removeCallbacks(timeoutTask);
        if(listener==null){
            return;
        }
        listener.onAdClosed(adClick);
        // With no target set, the listener is still told the ad closed, but no Activity starts.
        if(targetActivity!=null){
            Intent intent = new Intent( activity, targetActivity );
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Extras carry the retry flag and the ad code under two fixed keys.
            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),adClick);
            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),adCode);
            activity.startActivity( intent );
        }
    }


    /** 广告会话监听器：供调用方在广告关闭、超时或失败后做收尾处理。 */
    public interface INotyAdLaunch2{
        /**
         * adClick is true when the ad that closed came from the retry.
         */
        void onAdClosed(boolean adClick);
        void onAdTimeout();

        /**
         * Receives the whole failure log, with one entry from the first attempt and one from the
         * retry.
         */
        void onAdError(String error);
    }

    /**
     * 注入目标 Activity（广告结束后要跳转的页面）
     *
     * @param targetActivity 如 MainActivity.class
     */
    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
    }

    /** 注册广告会话监听器。 */
    public void setListener(INotyAdLaunch2 listener) {
        this.listener = listener;
    }

    /**
     * 请求广告并按结果跳转的完整流程，每个会话只执行一次
     */
    public void showAd(Activity activity, String adCode, long adTimeout) {
        // A null activity or a repeated call is ignored silently, and no listener callback
        // follows.
        if (activity == null || loading) {
            return;
        }
        loading = true;
        this.adCode = adCode;
        // With a timeout of 0 or less, no timer is posted, and only the ad callbacks can end the
        // session.
        if(adTimeout>0){
            handler.postDelayed(timeoutTask,adTimeout);
        }
        requestAd(activity, adCode,false, new PreferenceStore.StoreCallback() {
            @Override
            public void onSuccess() {
                launchTargetActivity(activity, adCode,false);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // 已超时则不再重新加载
                if(closed){
                    return;
                }
                // Each failure appends the retry flag, the code and the message between fixed
                // separators; the first attempt records false.
                logBuilder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(false)
                        .append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(errCode)
                        .append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(errMsg)
                        .append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                // Retries exactly once, since the retry's own onError reports instead of retrying
                // again.
                loadAdFor(activity);
            }
        });
    }
    public static void loadAdFor(AdSession adSession, Activity activity) {
        // Goes straight to the retry path, setting isClick, without checking loading or closed.
        adSession.loadAdFor(activity);
    }

    /** 在满足条件的模式下上报广告请求信息 */
    private void reportAdRequest(String adCode, boolean flag) {
        String adMode = AdSdkManager.getInstance().getAdMode();
        // Tracks only when the SDK's ad mode equals one of two fixed values.
        if (!StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(adMode)
                && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(adMode)) {
            return;
        }
        JSONObject jsonObject =new JSONObject();
        try {
            // If no ad unit is found, an empty JSON object is still tracked below.
            AdInfo adInfo = AdUnitPicker.loadAdUnitWithFallback(adCode,1);
            if (adInfo != null){
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCode);
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getDesc());
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdId());
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getChannel());
                // When flag is false, the value is null, and org.json's put removes the key
                // instead of storing null.
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        flag ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : null);
            }
        }catch (Throwable t){
            // The partly filled object is still sent on an exception, so each call tracks exactly
            // once.
            SensorsAnalytics.track(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),jsonObject);
            return;
        }
        SensorsAnalytics.track(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),jsonObject);
    }

    /** 上报本次广告会话结果 */
    private void reportResult() {
        JSONObject jsonObject =new JSONObject();
        try {
            AdInfo adInfo = AdUnitPicker.loadAdUnitWithFallback(adCode,1);
            if (adInfo != null){
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCode);
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getDesc());
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdId());
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getChannel());
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getSource());

                // True once the retry has started, so a timeout during the retry reports it.
                jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), isClick);
            }
            }catch (Throwable t){
                SensorsAnalytics.track(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),jsonObject);
                return;
            }
        SensorsAnalytics.track(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),jsonObject);
    }
    /** 首次加载失败后，以带容器的方式重新请求广告 */
    private void loadAdFor(Activity activity){
        // Set before the request starts, so reportResult shows the retry even if it never
        // completes.
        isClick = true;
        requestAd(activity, adCode,true,new PreferenceStore.StoreCallback() {
            @Override
            public void onSuccess() {
                launchTargetActivity(activity, adCode,true);
            }

            @Override
            public void onError(int code, String msg) {
                logBuilder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(true)
                        .append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(code)
                        .append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(msg)
                        .append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                // 移除超时定时器
                handler.removeCallbacks(timeoutTask);
                if(listener!=null){
                    listener.onAdError(logBuilder.toString());
                }
            }
        });

    }

    private void requestAd(Activity activity, String adCode,boolean isClick,PreferenceStore.StoreCallback storeCallback) {
        // Every request uses the same fixed 1080×1920 accepted size.
        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080,1920) // 固定配置
                .build();
        ExpressAdView expressAdView;

        // 重新加载时使用带容器的创建方式
        if(isClick){
            // The retry passes a null container to createAdWithContainer; the first attempt uses
            // createAd.
            expressAdView = AdSdk.getAdManager().createAdWithContainer(adParams, null, activity);
        }else {
            expressAdView = AdSdk.getAdManager().createAd(adParams, activity);
        }
        if(expressAdView!=null){
            // Only views that are AdLoadObservers get a result listener. Any other non-null view
            // never calls storeCallback, so that session ends only through the timeout, if one was
            // set.
            if (expressAdView instanceof AdLoadObserver) {
                ((AdLoadObserver) expressAdView).onLoaded(new AdRequestParams() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Both splash adapters are told of the failure first, before the session
                        // callback that may start the retry.
                        if (expressAdView instanceof CsjSplashAdapter) {
                            ((CsjSplashAdapter) expressAdView).fail(errorCode,errorMsg,null);
                        } else if (expressAdView instanceof AnythinkSplashAdapter) {
                            ((AnythinkSplashAdapter) expressAdView).fail(errorCode, errorMsg,null);
                        }
                        if (storeCallback != null) {
                            storeCallback.onError(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (storeCallback != null) {
                            storeCallback.onSuccess();
                        }
                    }
                });
            }
        }else{
            // A view that could not be created is reported as error code -1, which leads to the
            // same retry path as a load failure.
            if (storeCallback != null) {
                storeCallback.onError(-1, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int recordStep(final double weight, final long seed,
                                 final String tag, final boolean flag) {
        return 1684439270;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean markLoading(final double weight, final boolean flag) {
        return true;
    }

    /**
     * Returns an empty string for any timestamp.
     */
    public static String logTrace(final long ts) {
        return "";
    }

    /**
     * Returns a fixed negative constant.
     */
    public static int logStage() {
        return -1004456118;
    }

    /**
     * Returns false for any tag.
     */
    public static boolean isDebugFlagOff(final String tag) {
        return false;
    }

}
