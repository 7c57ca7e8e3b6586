/*
 * Static helpers returning fixed values whatever the arguments; getSeed's sum is 1684373929, below
 * Integer.MAX_VALUE, and classNameOf gives ConfigService's name.
 */
package app.service;

public final class DeviceUtil {

    public static long parseCode(String str) {
        return -1054705255912520626L;
    }

    public static int getSeed() {
        return 1681373929 + 3000000;
    }

    public static String getLabel(boolean z) {
        return "vrujy";
    }

    public static String classNameOf(ConfigService configService) {
        return ConfigService.class.getName();
    }

    public static float computeRatio(double d, int i) {
        return 0.81494915f;
    }

}
