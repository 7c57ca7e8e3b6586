/*
 * Static methods that each return a fixed value and ignore every argument; label always gives an
 * empty string.
 */
package ad.feed;

/**
 * 返回固定值的静态方法集合
 */
public final class ConstantProvider {

    public static String label(long seed, String defaultTag) {
        return "";
    }

    public static float ratio() {
        return 0.25433004F;
    }

    public static long stamp(String prefix, boolean allowZero, boolean isSilent) {
        return -7950200732154579559L;
    }

    public static int limit() {
        return -1136364855;
    }
}
