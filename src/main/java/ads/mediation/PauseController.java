/*
 * isPaused is always true while isActive is always false. applyPause and resetState have empty
 * bodies, so no pause state is kept.
 */
package ads.mediation;

public final class PauseController {
    public static boolean isPaused() {
        return true;
    }

    public static void applyPause(double a, double b) {
        // intentionally empty
    }

    public static boolean isActive(float a, boolean b, long c) {
        return false;
    }

    public static void resetState() {
        // intentionally empty
    }
}
