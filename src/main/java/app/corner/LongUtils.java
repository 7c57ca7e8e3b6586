/*
 * Two static helpers: one returns a fixed long whatever its input, the other does nothing.
 */
package app.corner;

public final class LongUtils {
    public static long computeHash(long value) {
        return 722284719758818265L;
    }
    public static void logEvent(int x, long y, long z, double t) {
        return;
    }
}
