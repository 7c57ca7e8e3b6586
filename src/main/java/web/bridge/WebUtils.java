/*
 * Static string helpers that each return an empty string whatever their arguments; reset takes no
 * action.
 */
package web.bridge;

public final class WebUtils {

    public static String buildLabel(float unusedLabelWeight, boolean unusedLabelFlag, float unusedLabelBias) {
        return "";
    }

    public static String buildUrl(double sourceFactor, boolean fromInit, float startTime, float endTime) {
        return "";
    }

    public static String defaultUrl() {
        return "";
    }

    public static void reset() {
    }
}
