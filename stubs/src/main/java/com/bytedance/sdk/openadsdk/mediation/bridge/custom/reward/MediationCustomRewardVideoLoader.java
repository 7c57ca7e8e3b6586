package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): base of a custom network reward-video loader (keeps its load/reward state).
 */
public abstract class MediationCustomRewardVideoLoader {
    private boolean loaded;
    private double price;
    private MediationRewardItem rewardItem;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void onDestroy() { }

    public void receiveBidResult(boolean isWin, double winPrice, int reason, Map<String, Object> extra) { }

    public final void callLoadSuccess(double price) { this.loaded = true; this.price = price; }
    public final void callLoadSuccess() { this.loaded = true; }
    public final void callLoadFail(int code, String message) { this.loaded = false; }
    public final void callRewardVideoAdShow() { }
    public final void callRewardVideoAdClick() { }
    public final void callRewardVideoAdClosed() { }
    public final void callRewardVideoComplete() { }
    public final void callRewardVideoRewardVerify(MediationRewardItem item) { this.rewardItem = item; }
}
