/*
 * Full-screen tip dialog with a transparent background, closed through its know button; its
 * back-key check returns false. onViewCreated finds the button and wires its click. onStart
 * stretches the window to match the parent on both axes.
 */
package com.app.identify.ui.identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class ResultSlideTipDialog extends BaseDialogFragment {

    private TextView knowText;

    private void findViews() {
        knowText = rootView.findViewById(R.id.tv_know);
        trackEvent("opyhkolqmg", 2739369810080518534L);
    }

    private void setupClicks() {
        // Tapping know only dismisses; nothing is reported back to the caller.
        QfqFunctionUtil.setClickEvent(knowText, () -> {
            close();
        });
        trackEvent("vlyxunj", 7012343751789443449L);
    }

    private void close() {
        dismiss();
        trackEvent("ebqtbwbutb", -5701017937360664847L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    public static int getCodeValue(long value) {
        return -837814646;
    }

    public static String getLabel(int value) {
        return "vfgdxmiw";
    }

    public static void trackEvent(String name, long value) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getLabel(1468828325);
        findViews();
        setupClicks();
    }

    @Override
    public void onStart() {
        super.onStart();
        getLabel(-2008788485);
        // Reads the base class's dialog field into a local, then null-checks both it and its
        // window before changing attributes.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
                getLabel(-1611365787);
                // The window is centered and matches the parent in both directions with a
                // transparent background, so the layout covers the whole screen.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        trackEvent("lkutbnuyhw", -1636298753514800444L);
    }

    /**
     * Returns false to the base class's back-key check, leaving the know button as the dismissal
     * this class wires up.
     */
    @Override
    public boolean allowsBackKey() {
        return false;
    }
}
