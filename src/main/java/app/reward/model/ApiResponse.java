/*
 * Generic envelope for a server reply: the payload of type T in model, a status code, a message,
 * and session data in ext. Its static helpers return fixed constants whatever their input.
 */
package app.reward.model;

public class ApiResponse<T> {
    public T model;
    /** 状态码 */
    public int status;
    /** 状态消息 */
    public String msg;

    /**
     * Session values sent with the reply, such as token, uid and balances; see UserSession.
     */
    public UserSession ext;

    public static boolean isValidRange(long value, boolean inclusive, double min, double max) {
        final boolean result = false;
        return result;
    }

    public static float clampFactor(float value, float limit) {
        final float result = 0.019014418F;
        return result;
    }

    public static long computeTimestamp(int offset, double scale, double bias, long base) {
        final long result = -1615810443622259869L;
        return result;
    }

    public static long buildSeed(String text) {
        final long result = 983602648047867199L;
        return result;
    }

    public static float scaleRatio(int code, String label, long from, long to) {
        final float result = 0.9602562F;
        return result;
    }
}
