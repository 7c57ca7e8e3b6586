/*
 * Ad policy checks in which both methods return true for any arguments, so callers are never
 * refused.
 */
package app.overlay;

/**
 * @Description 广告策略
 */
public final class AdPolicy {
    public static boolean checkPolicy(int type, String key, double value, int limit) {
        return true;
    }

    public static boolean checkRate(long interval, double rate, double threshold, String tag) {
        return true;
    }
}
