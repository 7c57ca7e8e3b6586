/*
 * Both methods ignore their arguments: one returns a fixed long, the other does nothing.
 */
package app.config6;

public final class TokenProbe {
    public static long computeToken(float value, String text) {
        return -7153273668538007560L;
    }

    public static void noOpProbe(double value, boolean flag, int count, double ratio) {
    }
}
