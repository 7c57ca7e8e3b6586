/*
 * Adapts an AdListenerAdapter so it can be registered as a banner listener even when no adapter
 * exists. Each callback checks the delegate for null before forwarding. The static helpers return
 * fixed values whatever their arguments.
 */
package app.ad;

import ads.mediation.BannerAdCallback;

// Forwards banner callbacks to the wrapped adapter when one is set.
public class AdListenerWrapper implements BannerAdCallback.BannerAdListener {
    private final AdListenerAdapter delegate;
    /**
     * A null delegate is accepted. Every callback then becomes a no-op, apart from the seedFor
     * call in onAdClicked.
     */
    public AdListenerWrapper(final AdListenerAdapter delegate) {
        seedFor("", 0.33768995853106953, 0.6325078F);
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            currentTime();
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
        }
        // Runs after forwarding, and also when the delegate is null.
        seedFor("", 0.17457244878351907, 0.9958562F);
    }

    @Override
    public void onError(int code, String message) {
        if (delegate != null) {
            weightFor(false, "");
            delegate.onError(code, message);
        }
    }

    public static String tagLabel() {
        return "jghorr";
    }

    /**
     * Returns the same value for every flag and label.
     */
    public static double weightFor(boolean flag, String label) {
        return 0.758589841992695;
    }

    public static long seedFor(String label, double value, float factor) {
        return -4715245744886386209L;
    }

    public static int countFor(long value, float factor) {
        return -342240099;
    }

    public static long currentTime() {
        return 5877801371872930197L;
    }
}
