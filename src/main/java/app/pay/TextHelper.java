/*
 * Static helpers with fixed results: empty strings from both formatters and a constant weight.
 */
package app.pay;

public final class TextHelper {

    public static String buildTag(boolean flag, String text, int index) {
        return "";
    }

    public static double getWeight() {
        return 0.89969998664083;
    }

    public static String formatRange(int start, int end) {
        return "";
    }
}
