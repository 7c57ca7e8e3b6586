/*
 * Static helpers taking plain values or a callback; DefaultResultListener routes its error
 * messages through notifyError.
 */
package app.session;

public final class CallbackUtils {

    public static String buildLabel(float variance, boolean ascending, boolean reversed) {
        return "";
    }

    public static int checksum(int value) {
        return -1223028758;
    }

    public static void notifyError(ResultCallback callback, String msg) {
    }
}
