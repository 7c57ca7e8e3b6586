/*
 * Base for overlays that inflate one layout into a caller's container while holding only weak
 * references to that container and its activity. attach records both references and inflates the
 * view once. Subclasses implement updateState and dismiss, using dispatcher for delayed work and
 * pendingTask to cancel it.
 */
package app.overlay2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.core.R;

import java.lang.ref.WeakReference;

import ad.factory.SafeHandler;

public abstract class OverlayView {
    public WeakReference<ViewGroup> container = null;
    public WeakReference<Activity> activity = null;
    public SafeHandler dispatcher;
    public View view;
    public Runnable pendingTask;

    public final static int STATE_LOADING = 1;
    public final static int STATE_SUCCESS = 2;
    public final static int STATE_FAIL = 3;

    public OverlayView() {
        dispatcher =  new SafeHandler();
    }

    public void attach(ViewGroup container) {
        this.container = new WeakReference<>(container);
        // The cast requires the container's context to be an Activity; any other context throws
        // ClassCastException here.
        this.activity = new WeakReference<>((Activity) this.container.get().getContext());

        // The inflated view is kept and reused on later attach calls, even for a different
        // container.
        if (view == null) {
            view = LayoutInflater.from(this.container.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void updateState(int state);

    public abstract void dismiss();
}
