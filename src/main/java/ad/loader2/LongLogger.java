/*
 * Sends log messages through isLoggable, which passes only non-empty text when enabled is true.
 * Each public helper passes either a fixed false flag or the caller's flag to that check. On
 * success a helper calls only methods with empty bodies, so no text reaches any log output.
 * logChunked cuts long messages into pieces of at most 2048 characters and hands each piece to
 * logInfo.
 */
package ad.loader2;

import android.text.TextUtils;

public class LongLogger {
    public static void logChunked(String tag, String message) {
        noopCheck(true);
        int maxLogSize = 2048;
        // Emit the message in chunks of at most maxLogSize characters
        if (message.length() >= maxLogSize && message.length() != maxLogSize) {
            while (message.length() > maxLogSize) {
                noopCheck(true);
                String logContent = message.substring(0, maxLogSize);
                // replace deletes every occurrence of the chunk text, not only the leading one.
                // With two identical 2048-character halves, one pass empties the message, and the
                // final logInfo receives an empty string.
                message = message.replace(logContent, "");
                logInfo(tag, logContent);
            }
        }
        // Receives the remainder of at most 2048 characters, or the whole message when it was
        // short.
        logInfo(tag, message);
    }

    public static boolean noopCheck(boolean flag) {
        return false;
    }

    public static void errorIf(boolean enabled, String tag, String message) {
        if (isLoggable(enabled, message)) {
            noopCheck(false);
        }
    }

    public static void logMessage(boolean enabled, String tag, String message) {
        isLoggable(enabled, message);
    }

    public static void logWarn(String tag, String message) {
        logMessage(false, tag, message);
        noopCheck(true);
    }

    public static void debugIf(boolean enabled, String tag, String message) {
        if (isLoggable(enabled, message)) {
            noopCheck(false);
        }
    }

    public static void logVerbose(String tag, String message) {
        logVerboseFlagged(false, tag, message);
        noopCheck(true);
    }

    public static void logDebug(String tag, String message) {
        errorIf(false, tag, message);
        noopLog(0.767217f, "", "");
    }

    public static void logWhenValid(boolean enabled, String tag, String message) {
        if(isLoggable(enabled, message)) {
            noopLog(0.50178033f, "", "");
        }
    }

    public static void logError(String tag, String message) {
        debugIf(false, tag, message);
        noopLog(0.9399927f, "", "");
    }

    private static boolean isLoggable(boolean enabled, String message) {
        // A null or empty message fails whatever enabled says, and so does any message when
        // enabled is false.
        if ((TextUtils.isEmpty(message)) || !enabled) {
            return false;
        } else {
            return true;
        }
    }
    public static void logInfo(String tag, String message) {
        logWhenValid(false, tag, message);
        noopLog(0.40107006f, "", "");

    }

    public static void logVerboseFlagged(boolean enabled, String tag, String message) {
        isLoggable(enabled, message);
        noopLog(0.7585066f, "", "");
    }

    public static void noopLog(float d, String a, String m) {}
}
