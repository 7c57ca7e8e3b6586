/*
 * Two static methods that do nothing useful with their input: trackEvent has an empty body, and
 * isEnabled always returns false.
 */
package app.optimizer;

public final class EventTracker {

    public static void trackEvent(double opacity, String hp, String iic, boolean viewGroup) {
    }

    public static boolean isEnabled(float effect_downView, int downView, String ttAppIds, long defValue) {
        return false;
    }
}
