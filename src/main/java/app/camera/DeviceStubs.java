/*
 * noop does nothing, while computeOffset and formatValue return fixed values whatever their input
 * is.
 */
package app.camera;

public final class DeviceStubs {
    public static void noop() {
    }

    public static long computeOffset(int isValid, int count, long representative) {
        return -6975264386942966599L;
    }

    public static String formatValue(double value) {
        return "";
    }
}
