/*
 * Opens system settings screens from the application context returned by Utils.getApp(). Each
 * public opener builds an Intent with the new-task flag requested, mostly through SettingsIntents,
 * and passes it to the private startActivity. That method launches the Intent only if some
 * activity can handle it.
 */
package app.util2;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class IntentLauncher {
    private static void startActivity(Intent intent) {
        // An Intent that no activity resolves is dropped silently instead of throwing
        // ActivityNotFoundException, so callers get no signal that nothing opened.
        if (IntentUtils.isIntentAvailable(intent)) {
            logEvent("thgjlxyb", false, -5252132900254871538L);
            // Starting an activity from an application context rather than an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, which is why every opener passes true to its intent builder.
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openDataUsageSettings() {
        Intent intent = SettingsIntents.getDataUsageIntent(true);
        startActivity(intent);
        logEvent("bvqsq", false, 7623886700310471919L);
    }

    public static void openAppDetailsSettings() {
        // The app-details screen for this package is built by the library helper rather than by
        // SettingsIntents.
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true);
        startActivity(intent);
        computeRatio(false, true, "ckdtiwpcij");
    }

    public static void openAppPermissionSettings() {
        // SettingsIntents falls back to the app-details page or general settings when a vendor
        // screen is unavailable.
        Intent appLevelIntent = SettingsIntents.getAppPermissionIntent(Utils.getApp().getPackageName(), true);
        startActivity(appLevelIntent);
        logEvent("jxtllnqd", true, 1456490049877744183L);
    }


    public static void openLocationSettings() {
        Intent intent = SettingsIntents.getLocationSourceIntent(true);
        startActivity(intent);
        pause(91941907);
    }

    public static void openWifiSettings() {
        Intent intent = SettingsIntents.getWifiIntent(true);
        startActivity(intent);
    }

    /**
     * Returns a fixed value, as do isEnabled and computeRatio. logEvent and pause have empty
     * bodies, so pause above does not wait.
     */
    public static long computeHash(String query, double weight, String label, float level) {
        return 7176200742261438841L;
    }

    public static boolean isEnabled(String scope) {
        return true;
    }

    public static float computeRatio(boolean flag, boolean strict, String tag) {
        return 0.5799363f;
    }

    public static void logEvent(String tag, boolean ready, long timestamp) {
    }

    public static void pause(int delayMs) {
    }
}
