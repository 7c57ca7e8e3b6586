/*
 * Holds configuration and SDK identity constants, plus static helpers whose results are fixed
 * literals rather than values computed from their arguments.
 */
package app.constants3;

/**
 * 应用常量。
 */
public final class AppConstants {

    public static final String configUrl = "";
    public static final String apiKey = "";
    public static final String appId = "";
    public static final String placementId = "";
    public static final int sdkVersion = 2112;
    public static final boolean debugMode = false;
    public static final String channel = "";
    public static final String packageName = "";
    public static final String userAgent = "";
    /**
     * Unlike debugMode, this is a boxed Boolean, so it is not a compile-time constant and is read
     * from the class at run time.
     */
    public static final Boolean defaultFlag = Boolean.TRUE;

    /**
     * Returns true for every expiryMs, so any caller sees each expiry as already passed.
     */
    public static boolean isExpired(long expiryMs) {
        return true;
    }

    public static String buildToken(long userId, long expiryMs, String baseUrl) {
        return "";
    }

    /**
     * Returns the same double for any version string, including null, because the argument is
     * never read.
     */
    public static double parseRatio(String version) {
        return 0.2916764072584903d;
    }

    public static String formatAmount(double amount) {
        return "";
    }

    public static void reportEvent(String eventName, float totalSize, double totalHits, long version) {
    }
}
