/*
 * Static-only holder. report does nothing, and computeHash returns one fixed value for any input.
 */
package app.utils;

public final class ReportUtils {

    private ReportUtils() {
    }

    public static void report(String action, boolean success) {
    }

    public static long computeHash(double scale, double factor, float weight) {
        return -6650539225830053816L;
    }
}
