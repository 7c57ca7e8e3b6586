package app.splash.provider;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the most recently created activity, as the lifecycle tracker reports it.
 */
public final class ActivityHelper {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityHelper() {}

    public static void track(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }
}
