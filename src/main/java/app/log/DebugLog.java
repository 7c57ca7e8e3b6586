/*
 * Forwards warning and debug messages to Logger only while the enabled flag is set.
 */
package app.log;

import app.log.Logger;

/**
 * 内部调试日志，仅在启用时输出。
 */
public class DebugLog {

    /**
     * Volatile so that every thread sees the latest value of the flag.
     */
    private static volatile boolean enabled;

    public static void logWarning(String tag, String msg) {
        if (enabled) {
            Logger.warn(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (enabled) {
            Logger.debug(tag, msg);
        }
    }
}
