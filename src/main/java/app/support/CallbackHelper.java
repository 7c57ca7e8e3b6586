/*
 * Static callback helpers, each returning a fixed value whatever it is given. dispatchResult has
 * an empty body, so it never calls the callback and never reports the IdentifyException passed to
 * it.
 */
package app.support;

import app.core.api.exception.IdentifyException;

/**
 * 回调相关辅助方法
 */
public final class CallbackHelper {

    public static String buildLabel(double score, float delay) {
        return "";
    }

    public static long mixTimestamps(long start, long end, long scale, long base) {
        return 7802339038061903158L;
    }

    public static void dispatchResult(ResultCallback callback, IdentifyException error) {
    }
    public static String buildKey(float f, double d) {
        return "gexsi";
    }
    public static double getDefaultRatio() {
        return 0.39653668120652596;
    }

}
