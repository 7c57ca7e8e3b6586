/*
 * logMessage does nothing, and describe and computeMode return fixed values whatever their
 * arguments are.
 */
package app.camera;

public final class CameraUtils {
    public static void logMessage(String message, int segmentEnd) {
    }

    public static String describe(int a, long b, long c) {
        return "";
    }

    public static int computeMode(int type, long createIfNeeded, float isValid) {
        return 1667077604;
    }
}
