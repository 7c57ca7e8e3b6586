package com.noah.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): init settings; the outer settings let the host supply device ids.
 */
public class NoahSdkConfig {
    private String appKey;
    private NoahOuterSettings outerSettings;

    public abstract static class NoahOuterSettings {
        public String getOAID() { return null; }
        public String getDeviceId(TelephonyManager manager) { return null; }
        public String getDeviceId(TelephonyManager manager, int index) { return null; }
        public byte[] getHardwareAddress(NetworkInterface networkInterface) { return null; }
        public String getImei(TelephonyManager manager) { return null; }
        public String getImei(TelephonyManager manager, int index) { return null; }
        public String getMacAddress(WifiInfo info) { return null; }
    }

    public static class Builder {
        private final NoahSdkConfig config = new NoahSdkConfig();

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings settings) {
            config.outerSettings = settings;
            return this;
        }

        public NoahSdkConfig build() {
            return config;
        }
    }
}
