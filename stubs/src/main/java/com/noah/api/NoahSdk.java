package com.noah.api;

import android.app.Application;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): SDK init.
 */
public class NoahSdk {
    private static NoahSdkConfig config;

    public static String getSdkVersionName() {
        return "0.0.0-standin";
    }

    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
        config = sdkConfig;
    }
}
