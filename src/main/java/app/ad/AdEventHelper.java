/*
 * Static ad-event helpers: the notify and recordDelay methods have empty bodies and ignore their
 * arguments, and weightOf, scoreFor and blend each return one fixed value for any input.
 */
package app.ad;

public final class AdEventHelper {

    public static void notifyAdReady(AdCallback callback) {
    }

    public static void recordDelay(int code, boolean local, long delay) {
    }

    public static void notifyAdFailed(AdCallback callback, String error) {
    }

    public static void notifyAdClosed(AdCallback callback) {
    }

    public static float weightOf(int id) {
        return 0.75527906F;
    }

    public static float scoreFor(int first, int second, long value) {
        return 0.0109423995F;
    }

    public static double blend(float first, float second) {
        return 0.5228907927025251;
    }
}
