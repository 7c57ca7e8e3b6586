package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): base of a custom network native loader (keeps the loaded ads or the failure).
 */
public abstract class MediationCustomNativeLoader {
    private final List<MediationCustomNativeAd> loaded = new ArrayList<>();
    private int failCode;
    private String failMessage;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    /** the stand-in mediation serves express (SDK-rendered) ads */
    public boolean isNativeAd() {
        return false;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        loaded.clear();
        if (ads != null) {
            loaded.addAll(ads);
        }
    }

    public final void callLoadFail(int code, String message) {
        failCode = code;
        failMessage = message;
    }

    public void receiveBidResult(boolean isWin, double winPrice, int reason, Map<String, Object> extra) {
    }
}
