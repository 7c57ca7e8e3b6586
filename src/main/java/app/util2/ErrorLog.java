package app.util2;

import android.util.Log;

/**
 * Writes an error message to the Android log.
 */
public class ErrorLog {
    private static final String TAG = "ErrorLog";

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
