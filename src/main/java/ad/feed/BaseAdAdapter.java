package ad.feed;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

import ad.model.AdEventBuilder;
import ad.model.AdInfo;
import ad.model.AdParams;

/**
 * 广告 Adapter 基类：持有请求参数（AdParams）、代码位信息（AdInfo）与宿主 Activity，
 * 提供事件上报（经 AdEventBuilder.report）与展示/请求 key 的拼接。
 * 各 Adapter 沿用各自的字段名/方法名，这里以同一份数据提供这些名字。
 */
public abstract class BaseAdAdapter {

    /** 展示回调（由子类在展示时通知） */
    public interface ShowListener {
        void onShowNotified();
    }

    private final WeakReference<Activity> activityRef;
    private final AdInfo adInfo;
    protected final boolean showPreviewFrame;

    protected AdParams adParams;
    protected AdParams params;
    protected AdParams slotParams;
    protected AdParams display;

    protected AdEventBuilder adEventBuilder;
    protected AdEventBuilder eventBuilder;
    protected AdEventBuilder builder;
    protected AdEventBuilder adSlotConfig;
    protected AdEventBuilder tracker;
    protected AdEventBuilder normalSlot;

    protected Dialog loadingDialog;
    protected Dialog adInstance;
    protected ShowListener userListener;

    public BaseAdAdapter(AdParams adParams, AdInfo adInfo, Activity activity, boolean showPreviewFrame) {
        this.adParams = adParams;
        this.params = adParams;
        this.slotParams = adParams;
        this.display = adParams;
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<>(activity);
        this.showPreviewFrame = showPreviewFrame;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public AdInfo getAdParams() {
        return adInfo;
    }

    // ---- 事件上报 ----

    public void reportEvent(AdEventBuilder builder, String className, String methodName, String paramValue) {
        if (builder == null) {
            return;
        }
        builder.className(className).methodName(methodName).paramValue(paramValue).report();
    }

    public void trackEvent(AdEventBuilder builder, String className, String methodName, String paramValue) {
        reportEvent(builder, className, methodName, paramValue);
    }

    public void logEvent(AdEventBuilder builder, String className, String methodName, String paramValue) {
        reportEvent(builder, className, methodName, paramValue);
    }

    public void reportShowEvent(AdEventBuilder builder, String className, String methodName, String paramValue, String key) {
        if (builder == null) {
            return;
        }
        builder.requestId(key);
        reportEvent(builder, className, methodName, paramValue);
    }

    public void trackShowEvent(AdEventBuilder builder, String className, String methodName, String paramValue, String key) {
        reportShowEvent(builder, className, methodName, paramValue, key);
    }

    public void trackEventWithId(AdEventBuilder builder, String className, String methodName, String paramValue, String key) {
        reportShowEvent(builder, className, methodName, paramValue, key);
    }

    public void logEventWithKey(AdEventBuilder builder, String className, String methodName, String paramValue, String key) {
        reportShowEvent(builder, className, methodName, paramValue, key);
    }

    public void logEventWithId(AdEventBuilder builder, String className, String methodName, String paramValue, String key) {
        reportShowEvent(builder, className, methodName, paramValue, key);
    }

    public void trackShow(AdEventBuilder builder, String className, String methodName, String paramValue, String key) {
        reportShowEvent(builder, className, methodName, paramValue, key);
    }

    // ---- key：平台 + 请求 id ----

    public String buildRequestKey(String platform, String requestId) {
        return platform + "_" + requestId;
    }

    public String buildKey(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildReportKey(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildShowKey(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String getShowKey(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildTrackKey(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildTrackingId(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildReportId(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    // ---- 状态 ----

    /** 关闭上一次展示留下的提示框 */
    public void reset() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (adInstance != null && adInstance.isShowing()) {
            adInstance.dismiss();
        }
    }

    public void _clean() {
        reset();
    }
}
