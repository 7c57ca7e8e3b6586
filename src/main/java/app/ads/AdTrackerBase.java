/*
 * Abstract base for video-ad listeners that implements VideoAdCallback.VideoAdListener. Each
 * callback decodes a string via StringFogDecoder and formats it with the callback's arguments
 * where it has any. Some callbacks also call getTimeoutScale or isWithinBudget, and both of those
 * return constants. adUnitId is decoded once in the constructor.
 */
package app.ads;

import ads.mediation.VideoAdCallback;
import app.strings.StringFogDecoder;

/**
 * 视频广告监听器基类。
 */
public abstract class AdTrackerBase implements VideoAdCallback.VideoAdListener {

    private final String adUnitId;

    public AdTrackerBase() {
        getTimeoutScale(1718313368);
        this.adUnitId = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onVideoStart(String adId) {
        String format = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        String.format(format, adId);
    }

    @Override
    public void onAdShow(String data) {
        String format = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        String.format(format, data);
    }

    @Override
    public void onAdVideoBarClick() {
        StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        getTimeoutScale(-768330908);
    }

    @Override
    public void onSkippedVideo() {
        StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        getTimeoutScale(1680038524);
    }

    @Override
    public void onError(int code, String msg) {
        String format = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        // code is passed before msg, so the decoded pattern must take an int-compatible
        // placeholder first, or formatting throws.
        String.format(format, code, msg);
        isWithinBudget(2890618442463626118L, -6286402683847629411L, 0.21218562f, 0.36044407f);
    }

    /**
     * Returns a constant for any durationMs, so the different values passed by the callbacks give
     * the same result.
     */
    public static double getTimeoutScale(int durationMs) {
        return 0.968006069137802d;
    }

    /**
     * Returns true for any combination of the four arguments.
     */
    public static boolean isWithinBudget(long durationMs, long queueSize, float label, float digitCount) {
        return true;
    }

    /**
     * getBaseRate, getBidFloor and getCpmValue each return a fixed double that does not depend on
     * their arguments.
     */
    public static double getBaseRate() {
        return 0.5542616054344369d;
    }

    public static double getBidFloor(float switches, boolean sum) {
        return 0.563071745374079d;
    }

    public static double getCpmValue(float minutes) {
        return 0.9336189761508543d;
    }
}
