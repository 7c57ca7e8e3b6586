package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): base of a custom network native ad (holds its creative fields).
 */
public abstract class MediationCustomNativeAd {
    private double biddingPrice;
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private boolean shown;

    public void setBiddingPrice(double price) { this.biddingPrice = price; }
    public boolean hasDislike() { return false; }
    public View getExpressView() { return null; }
    public void render() { }
    public void onDestroy() { }
    public void registerView(Activity activity, ViewGroup container, List<View> creativeViews, List<View> clickViews,
                             List<View> prohibitViews, MediationViewBinder binder) { }
    public final void callAdShow() { shown = true; }
    public final void callAdClick() { }
    public final void callRenderSuccess(float width, float height) { }
    public final void callVideoStart() { }
    public final void callVideoPause() { }
    public final void callVideoResume() { }
    public final void callVideoCompleted() { }
    public final void callVideoError(int code, String message) { }
    public final void callVideoProgressUpdate(long current, long duration) { }
    public void setDescription(String description) { this.description = description; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public void setSource(String source) { this.source = source; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setImageWidth(int imageWidth) { this.imageWidth = imageWidth; }
    public void setImageHeight(int imageHeight) { this.imageHeight = imageHeight; }
    public void setImageList(List<String> imageList) { this.imageList = imageList; }
    public void setAdImageMode(int mode) { this.adImageMode = mode; }
    public void setInteractionType(int type) { this.interactionType = type; }
    public void setNativeAdAppInfo(MediationNativeAdAppInfo info) { this.nativeAdAppInfo = info; }
}
