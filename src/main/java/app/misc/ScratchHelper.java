/*
 * Static helpers whose returning methods yield literals regardless of their inputs. applyOffset
 * and logWarning have empty bodies, so calling them changes no state.
 */
package app.misc;

/**
 * 临时工具
 */
public final class ScratchHelper {

    public static void applyOffset(int offset, float level) {
    }

    public static String buildKey(String code, long ratio, long status) {
        return "";
    }

    public static float measureWeight(double align, long repeat) {
        return 0.9270598f;
    }

    public static int countItems(double total, boolean compact) {
        return 1964703230;
    }

    public static void logWarning(float average, boolean limit, String scratch, boolean fillMode) {
    }
}
