/*
 * Two static helpers that each return a fixed value regardless of their arguments.
 */
package app.feature;

public class StartupHelper$1 {
    public static int pickRange(String text, double value) {
        return -430806005;
    }

    public static long pickUid(double value, boolean flag, String text) {
        return -8664257122420302634L;
    }
}
