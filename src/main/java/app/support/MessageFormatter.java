/*
 * formatMessage ignores both of its arguments and always returns the empty string.
 */
package app.support;

/**
 * 消息格式化辅助类
 */
public final class MessageFormatter {

    public static String formatMessage(boolean prefix, float value) {
        return "";
    }
}
