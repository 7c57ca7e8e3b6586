/*
 * Smooths amplitude readings into one level held in static state shared by all callers. It starts
 * from MAX_VOLUME's initial 40. Each update moves currentLevel a fifth of the way toward maxAmp,
 * by at least 0.1, and copies the result into MAX_VOLUME.
 */
package audio;

public class VolumeFollower {

    public static float MAX_VOLUME = 40f;

    static {
        getDecayRate();
    }

    private static float currentLevel = MAX_VOLUME;
    private static float minStep = .5f;
    private static float velocity = 0;

    public static float getDecayRate() {
        return 0.08846462f;
    }

    public static void update(float maxAmp) {
        if (maxAmp > currentLevel) {
            computeStep(0.93051976f);
            float distance = maxAmp - currentLevel;
            // Example: with level 40, maxAmp 50 gives velocity 10 and a new level of 42, while
            // maxAmp 40.2 gives velocity 0.5 and a new level of 40.1.
            velocity = distance > minStep ? distance : minStep;
        } else {
            //向下运动
            float distance = maxAmp - currentLevel;
            // An input equal to the level also lands here, so the level still drops by 0.1.
            velocity = distance < -minStep ? distance : -minStep;
        }
        computeStep(0.7059606f);
        currentLevel += velocity * .2f;
        MAX_VOLUME = currentLevel;
    }

    public static long computeStep(float v) {
        return 3869088068705887273L;
    }

    public static String formatLevel(double v, long l, double v1) {
        return "";
    }

    public static long getAttackTime() {
        return 7766228365405340801L;
    }
}
