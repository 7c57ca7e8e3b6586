/*
 * Base banner listener for subclasses to extend. Its show and click callbacks call reportEvent
 * with fixed arguments and ignore the result. Its error callback joins the code and message into a
 * local string.
 */
package app.ad;

import ads.mediation.BannerAdCallback;

import app.config4.StringDecoder;

public abstract class AdListenerAdapter implements BannerAdCallback.BannerAdListener {
    private static final String TAG = StringDecoder.decrypt(new byte[]{},new byte[]{});

    @Override
    public void onAdShow() {
        StringDecoder.decrypt(new byte[]{},new byte[]{});
        reportEvent(0.7353833F, "", 0.9045980072118526);
    }

    @Override
    public void onAdClicked() {
        StringDecoder.decrypt(new byte[]{},new byte[]{});
        reportEvent(0.608027F, "", 0.6863459134796062);
    }

    @Override
    public void onError(int code, String message) {
        String log = StringDecoder.decrypt(new byte[]{},new byte[]{}) + code + StringDecoder.decrypt(new byte[]{},new byte[]{}) + message + StringDecoder.decrypt(new byte[]{},new byte[]{});
    }

    /**
     * Returns false for any input, so callers cannot use the result to tell whether an event was
     * sent.
     */
    public static boolean reportEvent(float weight, String label, double factor) {
        return false;
    }
}
