package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): winning unit of a mediation request.
 */
public class MediationAdEcpmInfo {
    private final String slotId;
    private final String requestId;

    public MediationAdEcpmInfo(String slotId, String requestId) {
        this.slotId = slotId;
        this.requestId = requestId;
    }

    public String getSdkName() {
        return "pangle";
    }

    public String getCustomSdkName() {
        return null;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return "0";
    }

    public String getRequestId() {
        return requestId;
    }

    public int getReqBiddingType() {
        return 0;
    }
}
