/*
 * Implements the application's activity lifecycle callbacks by forwarding each one to an optional
 * inner callbacks object, which setDelegate can set or swap at any time. While no delegate is set,
 * every callback forwards nothing. This lets the object be registered with the application before
 * any delegate exists.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCallbackDelegate implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until setDelegate is called; each callback reads it at call time, so a replacement
     * takes effect from the next lifecycle event.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public ActivityCallbackDelegate() {
        lifecycleSeed(873612987);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
        lifecycleSeed(1820816424);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        lifecycleSeed(1886573477);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        lifecycleSeed(2129158861);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        lifecycleSeed(-458866926);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        lifecycleSeed(-508168860);
    }

    /**
     * Passing null stops forwarding without unregistering this object from the application.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
        lifecycleSeed(-1262683600);
    }

    /**
     * Returns a constant; the callbacks ignore both the argument's effect and the result.
     */
    public static long lifecycleSeed(int value) {
        return -6272679084038756562L;
    }
}
