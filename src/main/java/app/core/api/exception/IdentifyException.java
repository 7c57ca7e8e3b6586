/*
 * Checked exception holding an integer error code and a text message in public fields, read and
 * written through getters and setters, and printed by toString as IdentifyError{error_code=...,
 * error_msg='...'}. The message is not handed to Exception, so the inherited getMessage returns
 * null. The static helpers ignore their arguments. The two-argument constructor and both setters
 * call one of them before assigning a field.
 */
package app.core.api.exception;

public class IdentifyException extends Exception {
    public IdentifyException(int error_code, String error_msg) {
        resetState();
        this.error_code = error_code;
        this.error_msg = error_msg;

    }

    /**
     * Leaves error_code at 0 and error_msg null until the setters are used.
     */
    public IdentifyException() {
    }

    public int error_code;

    public String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        scaleFactor(true, 0.91158044F, 0.056978345F);
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        notifyMessageChange(0.6385297496920496, false);
        this.error_msg = error_msg;
    }

    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    public static float scaleFactor(boolean flag, float first, float second) {
        return 0.31098175F;
    }

    public static String resetState() {
        return "";
    }

    public static void notifyMessageChange(double value, boolean flag) {

    }

    public static void notifyRetry(int count, boolean flag) {

    }
}
