package com.bytedance.sdk.openadsdk.mediation.custom;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): custom network init config.
 */
public class MediationCustomInitConfig {
    private final String appId;
    private final String adnName;

    public MediationCustomInitConfig(String appId, String adnName) {
        this.appId = appId;
        this.adnName = adnName;
    }

    public String getAppId() {
        return appId;
    }

    public String getADNName() {
        return adnName;
    }
}
