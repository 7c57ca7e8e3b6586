/*
 * Static front for app.log.Logger that puts tagPrefix before each tag and gates each level on a
 * public static flag. The flags are shared across levels. Message and wtf follow fatalEnabled,
 * trace and error follow errorEnabled, info and exception follow verboseEnabled, debug and verbose
 * follow debugEnabled, and notice and warning follow configFlag. Every flag except configFlag
 * starts true, and any caller can change them at runtime.
 */
package app.log2;

import android.text.TextUtils;

import app.log.Logger;
import app.statusbar.SystemPropertyReader;

public class LibLogger {
    public static final String DEFAULT_TAG_PREFIX = "LIB-";
    /**
     * With the default, tag "Net" is logged as "LIB-Net". setTagPrefix ignores null or empty
     * replacements.
     */
    public static String tagPrefix = DEFAULT_TAG_PREFIX;
    public static boolean verboseEnabled = true;

    // On only when the setting reads "yes".
    public static boolean configFlag = SystemPropertyReader.getInstance().getProperty("").equals("yes");

    public static void logMessage(String tag, String message) {
        if (fatalEnabled)
            Logger.message(tagPrefix + tag, message);
    }

    public static void logTrace(String tag, String message) {
        if (errorEnabled)
            Logger.trace(tagPrefix + tag, message);
    }

    public static boolean errorEnabled = true;

    public static void logError(String tag, String message, Throwable throwable) {
        if (errorEnabled)
            Logger.error(tagPrefix + tag, message, throwable);
    }

    public static boolean fatalEnabled = true;

    public static void logInfo(String tag, String message) {
        if (verboseEnabled)
            Logger.info(tagPrefix + tag, message);
    }

    public static void logNotice(String tag, String message) {
        if (configFlag)
            Logger.notice(tagPrefix + tag, message);
    }

    public static void logWtf(String tag, String message, Throwable throwable) {
        if (fatalEnabled)
            Logger.wtf(tagPrefix + tag, message, throwable);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        if (verboseEnabled)
            Logger.exception(tagPrefix + tag, message, throwable);
    }

    public static boolean debugEnabled = true;

    public static void logDebug(String tag, String message, Throwable throwable) {
        if (debugEnabled)
            Logger.debug(tagPrefix + tag, message, throwable);
    }

    public static void logVerbose(String tag, String message) {
        if (debugEnabled)
            Logger.verbose(tagPrefix + tag, message);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        if (configFlag)
            Logger.warning(tagPrefix + tag, message, throwable);
    }

    public static void setTagPrefix(String prefix) {
        if (!TextUtils.isEmpty(prefix)) {
            tagPrefix = prefix;
        }
    }



}
