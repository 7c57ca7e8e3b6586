package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): reward a custom network reports.
 */
public interface MediationRewardItem {
    boolean rewardVerify();

    Map<String, Object> getCustomData();

    String getRewardName();

    float getAmount();
}
