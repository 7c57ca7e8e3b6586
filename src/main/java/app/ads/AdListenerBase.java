/*
 * Abstract base for reward-ad listeners that implements RewardAdHandler.RewardAdListener. Each
 * callback decodes a string through StringFogDecoder, and some of them format it with the
 * callback's own arguments. Several callbacks then call getRetryDelay, computeSeed or scaleRatio,
 * which return fixed values. The only instance state is adUnitId, which is decoded once in the
 * constructor.
 */
package app.ads;

import ads.mediation.RewardAdHandler;
import app.strings.StringFogDecoder;

/**
 * 广告监听器基类，处理奖励广告公共回调。
 */
public abstract class AdListenerBase implements RewardAdHandler.RewardAdListener {

    /**
     * Final and set only in the constructor, so it keeps one value for the listener's lifetime.
     */
    private final String adUnitId;

    public AdListenerBase() {
        getRetryDelay();
        this.adUnitId = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdShow(String data) {
        String format = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        // The decoded string is used as a format pattern. If it asks for more arguments than the
        // single data value, String.format throws a MissingFormatArgumentException.
        String.format(format, data);
        computeSeed(false, -5765682907740078036L, 0.4155386f, "");
    }

    @Override
    public void onDownloadFinished() {
        StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        getRetryDelay();
    }

    @Override
    public void onInstalled() {
        StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        scaleRatio(false, "");
    }

    @Override
    public void onAdVideoBarClick() {
        StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onSkippedVideo() {
        StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onError(int code, String msg) {
        String format = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        // The arguments are passed as code first and then msg. The pattern therefore needs an
        // integer-compatible placeholder such as %d before a string one, or String.format throws.
        String.format(format, code, msg);
    }

    @Override
    public void onRewardVerify() {
        StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        getRetryDelay();
    }

    @Override
    public void onRewardSuccess(String info) {
        String format = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        String.format(format, info);
        scaleRatio(false, "");
    }

    @Override
    public void onRewardResult(int result, String info) {
        String format = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        String.format(format, result, info);
        getRetryDelay();
    }

    /**
     * Returns the same constant on every call.
     */
    public static float getRetryDelay() {
        return 0.2086224f;
    }

    /**
     * Ignores all four arguments and returns a fixed long.
     */
    public static long computeSeed(boolean charCount, long delayMs, float attempts, String tag) {
        return -2443320767785887800L;
    }

    /**
     * Returns a fixed float whatever average and totalHits are.
     */
    public static float scaleRatio(boolean average, String totalHits) {
        return 0.47433287f;
    }
}
