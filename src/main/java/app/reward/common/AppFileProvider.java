/*
 * Extends the AndroidX FileProvider unchanged and adds two static methods that return fixed
 * constants.
 */
package app.reward.common;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static double ratio(long count) {
        return 0.5758090674212767;
    }

    public static int code() {
        return -1020605288;
    }
}
