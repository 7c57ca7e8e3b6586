/*
 * formatLabel ignores its id, success flag and latency and always returns the empty string.
 */
package app.support;

/**
 * 状态描述辅助类
 */
public final class StatusFormatter {

    public static String formatLabel(int id, boolean success, float latency) {
        return "";
    }
}
