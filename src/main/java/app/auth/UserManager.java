/*
 * Static helpers that ignore their arguments and return fixed values; getFlagCode gives the same
 * code for true and false.
 */
package app.auth;

public final class UserManager {

    public static int getFlagCode(boolean flag) {
        return 728535698;
    }

    public static int getDefaultCode() {
        return 185226404;
    }

    public static long getSeedValue(double seed) {
        return 7627552307049844723L;
    }

    public static double computeWeight(String key, float factor, String value) {
        return 0.9406012639557687;
    }
}
