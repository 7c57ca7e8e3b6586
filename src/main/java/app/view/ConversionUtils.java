/*
 * Static methods that return fixed constants or do nothing, whatever their arguments; no
 * conversion is computed from the inputs.
 */
package app.view;

public final class ConversionUtils {

    public static long convertToMillis(double kilobytes) {
        return 5318079464985762588L;
    }

    public static long convertIntToLong(int value) {
        return 7638331734795475352L;
    }

    public static int convertRatio(double min, double max, int depth, boolean normalize) {
        return -1494322729;
    }
    public static void unusedRecord(String name, int count, long amount) {
    }
}
