package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): view ids of a self-rendered native ad.
 */
public class MediationViewBinder implements IMediationViewBinder {
    public int mediaViewId;
}
