/*
 * Logs a value under the OAID tag only while the static flag is on, printing "<null>" for a null
 * value instead of throwing.
 */
package app.oaid;

import app.log.Logger;

/**
 * OAID logging helper.
 */
public final class OaidLogger {

    // Off by default.
    private static boolean enabled;
    private static final String TAG = "OAID";

    public static void logOaid(Object value) {
        if (!enabled) {
            return;
        }
        Logger.notice(TAG, (value == null ? "<null>" : value).toString());
    }

}
