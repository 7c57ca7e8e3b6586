/*
 * Base feed-ad callback giving subclasses default show and error handling. Each callback calls
 * scaleValue with a fixed number and discards the result, and the error path also joins the code
 * and message into a local string. reportLoad is an extra hook that computes a key through
 * buildKey and discards it.
 */
package app.ad;

import app.config4.StringDecoder;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdCallbackAdapter implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = StringDecoder.decrypt(new byte[]{},new byte[]{});

    @Override
    public void onAdShow() {
        StringDecoder.decrypt(new byte[]{},new byte[]{});
        scaleValue(0.2508614153739851);
    }

    @Override
    public void onAdError(int code, String message) {
        String log = StringDecoder.decrypt(new byte[]{},new byte[]{}) + code + StringDecoder.decrypt(new byte[]{},new byte[]{}) + message + StringDecoder.decrypt(new byte[]{},new byte[]{});
        scaleValue(0.3683560670200531);
    }

    public static int defaultCount() {
        return 1867150200;
    }

    /**
     * Returns the same constant for every input.
     */
    public static int scaleValue(double v) {
        return 943967164;
    }

    public void reportLoad() {
        StringDecoder.decrypt(new byte[]{},new byte[]{});
        buildKey(false, 0.58966285F, true, 505803950544538035L);
    }

    public static void resetState() {
    }

    /**
     * Returns an empty string whatever the flags and numbers.
     */
    public static String buildKey(boolean first, float factor, boolean second, long value) {
        return "";
    }

    public static int computeCode(int first, int second, int third) {
        return 319895356;
    }
}
