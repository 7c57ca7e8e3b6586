/*
 * Holds fixed identity values for the Noah adapter: package name, version string, build type and a
 * debug flag set to false. Its static helpers ignore their arguments and each return one fixed
 * value, except logValue, which does nothing.
 */
package ads.noah;

public final class NoahSdkInfo {

    public static final String SDK_PACKAGE = "com.sdk.noah_adapter";
    public static final String SDK_VERSION = "2.0.2";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static float getThreshold() {
        return 0.010126531f;
    }

    public static int mapCode(int seed) {
        return 1924071593;
    }

    public static double scoreValue(String token, int seed, double bias) {
        return 0.7793280280343775d;
    }

    public static long getTimeout() {
        return -5794581799022613559L;
    }

    public static void logValue(double value) {
    }

}
