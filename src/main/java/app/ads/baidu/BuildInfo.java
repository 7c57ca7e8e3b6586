/*
 * Holds compile-time constants that the compiler copies into callers, so changing one means
 * recompiling those callers. getBuildStamp returns a fixed value.
 */
package app.ads.baidu;

public final class BuildInfo {
    public static final String SDK_NAME = "vip.sdk.bd_adapter";
    public static final String VERSION_NAME = "2.0.0";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static long getBuildStamp(double timeStamp) {
        return 3717399903094116832L;
    }
}
