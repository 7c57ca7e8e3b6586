/*
 * Shows a full-screen loading overlay inside a container and, 250 ms after each state update,
 * switches its progress widget to a success or failure status. attach must run first, because it
 * inflates the view and looks up the progress widget. updateState then schedules the status change
 * on the shared dispatcher and adds the view to the container if it has no parent. dismiss cancels
 * the latest scheduled change, stops the widget's animation and removes the view.
 */
package app.overlay2;

import android.view.ViewGroup;

import com.sdk.core.R;
import com.sdk.core.ui.widget.progress.ProgressStatusView;

public class LoadingView extends OverlayView {
    private ProgressStatusView progress;

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        progress = view.findViewById(R.id.progress);
    }

    @Override
    public void updateState(final int state) {
        // Each call overwrites pendingTask, so dismiss can cancel only the most recently scheduled
        // change.
        dispatcher.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    // Loading leaves the widget's status as it is; the view is still added below.
                    case STATE_LOADING:
                        break;
                    case STATE_SUCCESS:
                        activity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check turns repeated success updates into no-ops, so
                                // onLoadSuccess fires once per switch into that status.
                                if (progress.getStatus() != ProgressStatusView.Status.LoadSuccess) {
                                    progress.setStatus(ProgressStatusView.Status.LoadSuccess);
                                    progress.onLoadSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        activity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard as the success branch, so onLoadFailed fires once per
                                // switch into failure.
                                if (progress.getStatus() != ProgressStatusView.Status.LoadFail) {
                                    progress.setStatus(ProgressStatusView.Status.LoadFail);
                                    progress.onLoadFailed();
                                }
                            }
                        });
                        break;
                }
            }
        }, 250);
        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skipping an already-parented view avoids adding it twice when updateState is
                    // called repeatedly. Index 1 needs the container to already hold at least one
                    // child and puts the overlay after child 0.
                    if (view.getParent() == null) {
                        container.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        if (pendingTask != null && dispatcher != null) {
            dispatcher.removeCallbacks(pendingTask);
        }
        if (progress != null) {
            progress.clearAnimation();
        }
        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress widget's animation was already cleared above, before the view
                    // is removed.
                    container.get().removeView(view);
                }
            });
        }
    }
}
