/*
 * Each method ignores its arguments and returns a fixed value, so delays and timeouts never vary.
 */
package app.webbridge;

public final class DelayUtil {
    public static long computeDelay(float timeoutSeconds, double limitMultiplier, boolean addBuffer, long startTime) {
        return -2169647749532445226L;
    }

    public static float scaleFactor(float value) {
        return 0.6832228F;
    }

    public static long getTimeout() {
        return 5886264503228183786L;
    }
}
