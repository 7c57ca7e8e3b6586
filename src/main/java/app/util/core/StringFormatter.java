/*
 * buildLabel ignores both arguments and returns the same constant string on each call.
 */
package app.util.core;

public final class StringFormatter {
    public static String buildLabel(float a, boolean b) {
        return "";
    }
}
