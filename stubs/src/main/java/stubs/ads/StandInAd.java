package stubs.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Part of the ad SDK stand-ins (CSJ/GroMore, AnyThink; not served on Maven Central): the plain placeholder ad view and the main-thread callback helper the stand-in ads share.
 */
public final class StandInAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final long SHOW_MS = 3000L;

    private StandInAd() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delay) {
        MAIN.postDelayed(r, delay);
    }

    /** A grey box reading "Ad <slot>". */
    public static View makeView(Context context, String label) {
        TextView view = new TextView(context);
        view.setText("Ad " + (label == null ? "" : label));
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** Full-screen placeholder with a close button; tapping the ad is a click. */
    public static Dialog showFullScreen(Activity activity, String label, final Runnable onClick, final Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        View ad = makeView(activity, label);
        ad.setOnClickListener(v -> onClick.run());
        root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
