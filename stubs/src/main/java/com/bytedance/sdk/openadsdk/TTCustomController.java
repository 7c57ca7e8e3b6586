package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): privacy switches the app overrides.
 */
public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }
}
