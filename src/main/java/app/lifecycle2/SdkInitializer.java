/*
 * Hooks an activity lifecycle listener into the application once per process. register flips a
 * shared atomic flag, and only the first call installs the listener. That listener passes each
 * newly created activity to ActivityHelper.track and ignores stop and save-state events. The other
 * static methods ignore their arguments and return fixed values or do nothing.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import app.splash.provider.ActivityHelper;

public class SdkInitializer {
    /**
     * Static and shared by every caller; getAndSet checks and marks in one atomic step, so two
     * threads calling register at once cannot both install the listener.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void register(Context ctx) {
        // Register the lifecycle listener only once per process
        if (initialized.getAndSet(true)) return;
        bootLog("upekar");
        // The cast requires the application context to be an Application; otherwise it throws
        // ClassCastException, after the flag is already set.
        Application app = (Application) ctx.getApplicationContext();
        Application.ActivityLifecycleCallbacks cb = new ActivityLifecycleListener();
        app.registerActivityLifecycleCallbacks(cb);
    }

    /**
     * Private, so other classes cannot create instances; the value returned by configure is
     * discarded.
     */
    private SdkInitializer() {
        configure();
    }

    public static String describe(float f, int i, boolean z) { return "dkvvsn"; }

    public static boolean loadSeed(int i, double d, long l, boolean z) { return true; }

    public static long computeCode(String s, double d, int i, int i1) { return -718489124837386481L; }

    public static void bootLog(String s) { }

    public static float configure() {
         return 0.33978957f;
    }

    @VisibleForTesting
    public static class ActivityLifecycleListener extends FileHelper {
        @Override
        public void onActivityCreated(Activity act, Bundle bundle) {
            ActivityHelper.track(act);
            // Returns a fixed string that is discarded, so only the track call above has an
            // effect.
            buildTag(-16523177609322015L, "ocxqbjl", 0.38085186f, 6726343130686922384L);
        }
        /**
         * Stop events are ignored.
         */
        @Override public void onActivityStopped(Activity activity) {
        }
        /**
         * Save-state events are ignored; the bundle is not read or written.
         */
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        /**
         * Ignores all four arguments and always returns the same string.
         */
        public static String buildTag(long v, String s, float w, long g) { return "cwdnpkmtu"; }
    }
}
