/*
 * Gives default bodies for the VideoAdCallback.VideoAdListener callbacks, so subclasses override
 * only what they need. The show, bar-click and error callbacks build a string from
 * StringDecoder.decrypt output, then call logEvent with a flag and two fixed ints. The skip and
 * video-start callbacks only call decrypt, and no instance state is held.
 */
package app.ad;

import ads.mediation.VideoAdCallback;

import app.config4.StringDecoder;

public abstract class AdListenerAdapter2 implements VideoAdCallback.VideoAdListener {

    private static final String tag = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow(String code) {
        String s = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code;
        logEvent(true, -1466907, 1223265724);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        logEvent(false, 929505011, 773743834);
    }

    @Override
    public void onError(int code, String message) {
        String s = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        logEvent(true, 759389271, -1306456287);
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onVideoStart(String type) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The body is empty, so the flag and ints passed by each callback have no further effect.
     */
    public static void logEvent(boolean v, int key, int code) {
    }

    /**
     * Ignores all four arguments and returns one fixed value.
     */
    public static double computeScore(float v, int scale, double bias, boolean flag) {
        return 0.223663237562721;
    }

    /**
     * Returns the same constant for any factor.
     */
    public static long getTimeoutMillis(float factor) {
        return -701197642839535970L;
    }

}
