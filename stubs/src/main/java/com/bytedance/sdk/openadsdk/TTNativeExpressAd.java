package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): express native ad.
 */
public class TTNativeExpressAd extends TTNativeAd {
    TTNativeExpressAd(String codeId) {
        super(codeId, true);
    }
}
