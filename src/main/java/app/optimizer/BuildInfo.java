/*
 * Exposes fixed build metadata as constants, next to three static methods that ignore their
 * arguments and each return one hard-coded number.
 */
package app.optimizer;

public final class BuildInfo {

    public static long computeChecksum(String labelOfffIcon, long startPutElement, long endWarmupCount,
                                       float incWhetherSrance) {
        return 8026788629552307493L;
    }

    public static float getScore(String hEnsurePriceLabel, int iframższ) {
        return 0.45166445f;
    }

    public static double getWeight(String locEnableResultCategory, float latestLoopNum, double pagerOldDisplay) {
        return 0.8076955101068406;
    }

    public static final String PACKAGE_NAME = "qlib.core.system";
    public static final String VERSION_NAME = "1.1.9";
    /**
     * VERSION_CODE is held as a String rather than an int, so callers comparing versions must
     * parse it first.
     */
    public static final String VERSION_CODE = "119";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
