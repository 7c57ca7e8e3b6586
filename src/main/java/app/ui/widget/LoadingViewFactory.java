/*
 * Supplies the loading overlay for FileHelper's view-creation hook. createView reuses the given
 * view when it is already a GlobalLoadingStatusView and otherwise builds one, then sets its
 * visibility from the status code. The overlay is a full-size RelativeLayout that takes touches,
 * with a rounded, translucent dark box centered in it that holds a small spinner and a white text
 * label. Status 2 hides the overlay and every other code shows it.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.utils.DisplayUtils;

import app.units.FileHelper;

import app.crypto.StringFogHelper;

public class LoadingViewFactory implements FileHelper.ViewCreator {

    public LoadingViewFactory() {

    }

    @Override
    public View createView(FileHelper.ViewParams viewParams, View view, int status) {
        blankString(0.9755469729089292D);

        GlobalLoadingStatusView globalLoadingStatusView = null;
        // instanceof is false for null, so a null view also leads to a new overlay being built.
        if (view instanceof GlobalLoadingStatusView) {
            globalLoadingStatusView = (GlobalLoadingStatusView) view;
        }

        if (globalLoadingStatusView == null) {
            constantLong("", 5828933128155404345L);

            // The context comes from viewParams.
            globalLoadingStatusView = new GlobalLoadingStatusView(viewParams.getContext(), viewParams.getRetryAction());
        }
        // Applied to both reused and new views, so reusing a view still updates its visibility.
        globalLoadingStatusView.updateStatus(status);

        return globalLoadingStatusView;
    }

    public static long constantLong(String text, long seed) {
        return -6545842225701689381L;
    }

    public static String emptyLabel(int code) {
        return "";
    }

    public static String blankString(double ratio) {
        return "";
    }

    /**
     * Inner (non-static) class, so each overlay keeps a reference to the factory that created it.
     * It is a vertical LinearLayout, centered horizontally, with a single child built by
     * buildLayout.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable retryRunnable) {
            super(context);
            setOrientation(VERTICAL);
            alwaysFalse(false, "", -3364225528978328433L, false);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            // MATCH_PARENT lets the overlay cover its parent and catch touches everywhere.
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            constantFloat(-3668858157086446388L);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayUtils.dpToPx(context, 6.0F));
            // ARGB color with alpha 0xC0 (192 of 255), which is black at about 75 percent opacity.
            drawable.setColor(0xC0000000);
            constantFloat(-1061548317362983504L);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(drawable);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = DisplayUtils.dpToPx(context, 10.0F);
            alwaysFalse(false, "", -2549805471930329972L, true);
            int padding_v = DisplayUtils.dpToPx(context, 10.0F);
            // The same 10dp value is used for horizontal and vertical padding.
            linearLayout.setPadding(padding, padding_v, padding, padding_v);

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            constantFloat(-8143179439091661529L);
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // With both rules the box is centered on both axes of the overlay.
            relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(relativeParams);

            constantFloat(4625913910578078761L);

            // defStyleAttr is 0, so the spinner's look comes entirely from the platform style
            // passed as defStyleRes.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // LayoutParams resolves to LinearLayout.LayoutParams here because the enclosing view
            // extends LinearLayout; this sets a 25dp square.
            LinearLayout.LayoutParams progressBarParams = new LayoutParams(DisplayUtils.dpToPx(context, 25.0F), DisplayUtils.dpToPx(context, 25.0F));
            alwaysFalse(true, "", 4632092553337816141L, true);
            progressBarParams.gravity = Gravity.CENTER;
            progressBarParams.setMargins(DisplayUtils.dpToPx(context, 5.0F), 0, DisplayUtils.dpToPx(context, 5.0F), 0);
            progressBar.setLayoutParams(progressBarParams);

            constantFloat(-7632792479930815578L);

            TextView textView = new TextView(context);
            // Fixed 30dp height with wrap-content width; the text is centered vertically within
            // that height.
            LinearLayout.LayoutParams textViewParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(context, 30.0F));
            textView.setTextColor(Color.WHITE);
            textView.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

            constantFloat(-2950332813165712204L);

            // SP units make the label follow the user's font-scale setting.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);

            textView.setGravity(Gravity.CENTER);

            int padding_h = DisplayUtils.dpToPx(context, 5.0F);
            textView.setPadding(padding_h, 0, padding_h, 0);

            constantFloat(3378591484416902276L);

            textView.setLayoutParams(textViewParams);

            linearLayout.addView(progressBar);
            linearLayout.addView(textView);

            alwaysFalse(true, "", -1031385460622829803L, true);

            relativeLayout.addView(linearLayout);

            // Swallow touches so the content below cannot be used while loading
            relativeLayout.setClickable(true);
            // Lets the overlay hold focus in touch mode as well.
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);

            alwaysFalse(true, "", 5092522895005017105L, true);

            return relativeLayout;
        }

        /**
         * Status 2 gives GONE, so the overlay also stops taking layout space; any other value
         * makes it VISIBLE.
         */
        public void updateStatus(int statusCode) {
            if (statusCode == 2) {

                alwaysFalse(false, "", -3687362149388183049L, false);

                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static float constantFloat(long seed) {
            return 0.059816837F;
        }

        public static boolean alwaysFalse(boolean flag, String text, long seed, boolean enabled) {
            return false;
        }

    }
}
