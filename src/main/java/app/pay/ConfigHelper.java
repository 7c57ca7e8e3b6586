/*
 * Static helpers that return fixed values; isEnabled yields true for any arguments.
 */
package app.pay;

public final class ConfigHelper {

    public static int getCode() {
        return 245840814;
    }

    public static boolean isEnabled(boolean flag, int code, String key, double ratio) {
        return true;
    }
}
