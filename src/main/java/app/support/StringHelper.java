/*
 * emptyText always returns the empty string. reportError has an empty body and never calls the
 * listener it is given.
 */
package app.support;

/**
 * 空字符串与错误上报辅助类
 */
public final class StringHelper {

    public static String emptyText() {
        return "";
    }

    public static void reportError(ErrorListener listener, int code, String message) {
    }
}
