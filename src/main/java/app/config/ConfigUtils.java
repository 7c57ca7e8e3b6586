/*
 * Static accessors that return fixed values, whatever argument they are given.
 */
package app.config;

public final class ConfigUtils {

    public static String getConfigName() {
        return "";
    }

    public static long getConfigTimeout(boolean isDebug) {
        return -7767460617009058403L;
    }
}
