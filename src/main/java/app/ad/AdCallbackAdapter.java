/*
 * Gives default bodies for the RewardAdHandler.RewardAdListener callbacks, so a subclass overrides
 * only the events it needs. Each callback first calls StringDecoder.decrypt. The skip,
 * reward-verify, download-finished, bar-click and reward-success callbacks then pass fixed
 * arguments to reportEvent or getAdTag. The class keeps no instance state; its one field is a
 * static tag built once when the class loads.
 */
package app.ad;

import java.util.Locale;

import ads.mediation.RewardAdHandler;

import app.config4.StringDecoder;

public abstract class AdCallbackAdapter implements RewardAdHandler.RewardAdListener {

    /**
     * Computed once during static initialisation and shared by every subclass and instance.
     */
    private static final String tag = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onSkippedVideo() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        reportEvent(0.2893191F, -6961129659635560990L);
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        reportEvent(0.05788344F, 8639677021868088026L);
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        getAdTag(0.659824F, 2563239587998903572L);
    }

    @Override
    public void onInstalled() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdShow(String code) {
        // The ad code is appended to the decrypted prefix, and the result stays in a local
        // variable.
        String s = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code;
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        getAdTag(0.6318201F, 2290602536927115152L);
    }

    @Override
    public void onError(int code, String message) {
        // The format pattern comes from StringDecoder.decrypt and gets code, then message; a
        // pattern needing more than two arguments would make String.format throw
        // MissingFormatArgumentException.
        String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), code, message);
    }

    @Override
    public void onRewardResult(int code, String message) {
        String s = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message + StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRewardSuccess(String name) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        getAdTag(0.5478183F, 3538708408663502127L);
    }

    /**
     * The body is empty, so a call does nothing beyond evaluating its arguments.
     */
    public static void reportEvent(float v, long key) {
    }

    /**
     * Returns the same constant for any v and key.
     */
    public static String getAdTag(float v, long key) {
        return "olui";
    }
}
