/*
 * Feature checks that ignore every argument and always answer false.
 */
package app.callback2;

public final class FeatureFlags {
    public static boolean isEnabled(long hash) {
        return false;
    }

    public static boolean isSupported(String name, long hash, boolean debug, long versionCode) {
        return false;
    }
}
