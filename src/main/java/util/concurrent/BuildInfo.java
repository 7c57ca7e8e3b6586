/*
 * Build constants for the library plus helpers that return fixed values. The public static final
 * primitives and strings are compile-time constants, so classes that use them compile their values
 * in.
 */
package util.concurrent;

public final class BuildInfo {

    public static final String VERSION_NAME = "2.0.3";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE = "com.example.sg_adapter";

    public static String getBuildLabel(boolean flag, int code) {
        return "";
    }

    public static long getBuildTime(float flag) {
        return 6624446594361841417L;
    }

    public static int getVersionCode(int factor, long ratio) {
        return 1650036352;
    }

    public static void logBuild(double value, float code, boolean ratio, boolean factor) {
    }
}
