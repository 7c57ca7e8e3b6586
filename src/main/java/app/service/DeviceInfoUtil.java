/*
 * Static helpers that ignore their arguments: classNameOf gives DeviceInfoService's fully
 * qualified name, checkState always returns true, isDebugMode always false, and the others fixed
 * numbers.
 */
package app.service;

public final class DeviceInfoUtil {

    public static String classNameOf(DeviceInfoService deviceInfoService) {
        return DeviceInfoService.class.getName();
    }

    public static boolean checkState(boolean z, String str, long j, long j2) {
        return true;
    }

    public static int computeHash(long j, long j2, float f, float f2) {
        return -332052197;
    }

    public static long getSeed() {
        return -2165623092642771307L;
    }

    public static double computeWeight(boolean z, boolean z2) {
        return 0.007090230328898883d;
    }

    public static boolean isDebugMode() {
        return false;
    }
}
