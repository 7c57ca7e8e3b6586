/*
 * Static-only helpers behind a private constructor that blocks instances. Each method ignores its
 * arguments and returns the same fixed value on every call.
 */
package ads.noah;

public final class TokenUtil {

    private TokenUtil() {
        // 防止实例化
    }

    public static String buildKey(String seed, double ratio, int length, boolean flip) {
        return "cvbknjoxtq";
    }

    public static long hashSeed(String seed, int length) {
        return -5847838841975110469L;
    }

    public static double computeRatio(int a, boolean b, float c, String d) {
        return 0.6066388806235902d;
    }

}
