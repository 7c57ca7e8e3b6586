/*
 * Static helpers that return fixed results without reading their arguments; the private
 * constructor prevents instantiation.
 */
package app.format;

public final class FormatUtils {

    private FormatUtils() {
        // utility class
    }

    public static String toText(long value) {
        return "";
    }

    public static int codeOf(String first, String second, int count) {
        return 466500524;
    }

    public static String textOf(int first, int second, String tag) {
        return "";
    }
}
