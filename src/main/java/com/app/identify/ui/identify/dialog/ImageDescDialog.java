/*
 * Bottom-anchored, full-width dialog that shows a title and a description and closes from a
 * collapse icon or from a touch outside. showWithDetails stores both strings before showing.
 * onViewCreated later finds the views, wires the click and binds the text, so the strings must be
 * in place before the view is built. onStart then sizes and places the window.
 */
package com.app.identify.ui.identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class ImageDescDialog extends BaseDialogFragment {

    private TextView nameView;
    private TextView descView;
    private ImageView packUpView;

    /**
     * Both strings are set only by showWithDetails, before the dialog is shown.
     */
    private String title;
    private String description;

    private void findViews() {
        nameView = rootView.findViewById(R.id.tv_name);
        calculateOffset(0.9824240587861175d, 0.9879423f);
        packUpView = rootView.findViewById(R.id.iv_pack_up);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void bindData() {
        nameView.setText(this.title);
        computeScale(0.4309294150210138d, false, false, 0.5585686f);
        descView.setText(this.description);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(packUpView, () -> {
            close();
        });
        calculateOffset(0.26082594000788584d, 0.8566107f);
    }

    private void close() {
        dismiss();
        computeScale(0.7441021444055416d, true, true, 0.040447295f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    public static float computeScale(double value, boolean first, boolean second, float factor) {
        return 0.03522545f;
    }

    public static float calculateOffset(double value, float factor) {
        return 0.6040609f;
    }

    public static long logEvent(String first, String second, double value, String third) {
        return 4468628409172285232L;
    }

    /**
     * Both fields are assigned before super.show so they are in place when onViewCreated calls
     * bindData; the caller chooses the fragment tag.
     */
    public void showWithDetails(FragmentManager fragmentManager, String tag, String title, String description) {
        this.title = title;
        logEvent("ufthpinj", "oegrvjmv", 0.7942555497294985d, "vmptjirrtm");
        this.description = description;
        super.show(fragmentManager, tag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        calculateOffset(0.478242501655164d, 0.62099797f);
        bindClickEvents();
        // bindData comes after findViews because it writes into nameView and descView.
        bindData();
    }

    @Override
    public void onStart() {
        // Window attributes are applied after super.onStart. The base class's dialog and its
        // window are both null-checked before use.
        super.onStart();
        if (this.dialog != null) {
            logEvent("bmnhnoco", "git", 0.43601155005632686d, "pfeqsrq");
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The dialog sits at the bottom edge at full width and content height, and the
                // transparent background leaves only the layout's own drawing visible.
                layoutParams.gravity = Gravity.BOTTOM;
                computeScale(0.16690517076964173d, true, true, 0.060677767f);
                layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        logEvent("vsciitjwc", "lcddhhm", 0.6585259701857518d, "xvdwdwg");
    }

    /**
     * Returns true to the base class, allowing the dialog to be cancelled by a touch outside.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }
}
