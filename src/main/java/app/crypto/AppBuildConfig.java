/*
 * Compile-time constants for a release build with debugging and logging off, plus two helpers that
 * ignore their arguments and return fixed values.
 */
package app.crypto;

/**
 * App build configuration constants.
 */
public final class AppBuildConfig {
    public static final String channelId = "";
    public static final int buildNumber = 4034;
    public static final String versionName = "4.0.3.4";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final boolean loggingEnabled = false;
    public static final String appKey = "";

    public static long seedLong(double a, float b, double c, int d) {
        return -4203230401746489244L;
    }

    public static boolean isDebugBuild(float a, long b, double c, double d) {
        return false;
    }
}
