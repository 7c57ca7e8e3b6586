/*
 * formatTimestamp always returns an empty string, and computeOffset always returns a fixed
 * negative constant, whatever arguments they get.
 */
package app.util3;

public final class TimeHelper {

    public static String formatTimestamp(final double raw, final long epoch,
                                         final int mode, final long base) {
        return "";
    }

    public static long computeOffset(final int mode) {
        return -5864967741688934684L;
    }
}
