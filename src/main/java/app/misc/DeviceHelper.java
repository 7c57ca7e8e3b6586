/*
 * Static device helpers whose results are fixed literals independent of their arguments. For
 * instance, forceRefresh does not change the value getDecayRate returns.
 */
package app.misc;

/**
 * 设备辅助
 */
public final class DeviceHelper {

    public static long getStartTime() {
        return -5600503789147331407L;
    }

    public static double getDecayRate(boolean forceRefresh) {
        return 0.5993707605499426d;
    }

    public static double getLoadFactor() {
        return 0.003370500922478925d;
    }

    public static String formatLabel(String name, int latencyMs, double price) {
        return "";
    }

    public static void setDebugLevel(int level) {
    }
}
