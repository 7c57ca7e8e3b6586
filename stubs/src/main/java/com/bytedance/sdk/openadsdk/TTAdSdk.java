package com.bytedance.sdk.openadsdk;

import stubs.ads.StandInAd;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): init/start succeed when an app id was given, else start fails.
 */
public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return adConfig != null && !TextUtils.isEmpty(adConfig.getAppId());
    }

    public static void start(final Callback callback) {
        final boolean ok = config != null && !TextUtils.isEmpty(config.getAppId());
        StandInAd.post(() -> {
            if (callback == null) {
                return;
            }
            if (ok) {
                callback.success();
            } else {
                callback.fail(4000, "app id missing");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
