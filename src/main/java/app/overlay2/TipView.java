/*
 * Shows one app-wide text tip over an activity's content area, swallowing touches beneath it and
 * hiding it after 6000 ms. showOn and dismissFrom move to the activity's UI thread and act on the
 * singleton, so every caller shares one view, one container reference and one pending auto-hide.
 * attachText must come before updateState, because attach sets up the view and tipText that
 * updateState and the text call rely on.
 */
package app.overlay2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.core.R;

public class TipView extends OverlayView {
    private static volatile TipView instance = null;
    private TextView tipText;

    private TipView() {
    }

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip it.
     */
    public static TipView getInstance() {
        if (instance == null) {
            synchronized (TipView.class) {
                if (instance == null) {
                    instance = new TipView();
                }
            }
        }
        return instance;
    }

    public void showOn(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // With no content frame the tip is silently not shown.
                if (viewGroup == null) {
                    return;
                }

                TipView tipView = TipView.getInstance();
                tipView.attachText(viewGroup , tip);
                tipView.updateState(STATE_LOADING);
            }
        });
    }

    public void dismissFrom(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipView.getInstance().dismiss();
            }
        });
    }

    public void attachText(ViewGroup viewGroup, String tip) {
        attach(viewGroup);
        // The concatenation turns a null tip into the text "null" rather than throwing.
        tipText.setText("" + tip);
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        tipText = view.findViewById(R.id.tip);
        tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateState(final int state) {
        // Consume all touches so they don't reach the views underneath.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The auto-hide is scheduled only when the container is still alive; otherwise nothing is
        // added or scheduled.
        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Detaching from any earlier parent first lets the single shared view move to
                    // a new activity's content.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }

                    // As in the loading overlay, index 1 needs at least one existing child and
                    // puts the tip after child 0.
                    container.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            // Hide the tip automatically after a while.
            dispatcher.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 6000);
        }
    }

    @Override
    public void dismiss() {
        // Cancelling here stops the scheduled auto-hide from running again after a manual dismiss.
        if (pendingTask != null && dispatcher != null) {
            dispatcher.removeCallbacks(pendingTask);
        }
        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check makes dismiss a no-op when the tip is already off screen.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });
        }
    }
}
