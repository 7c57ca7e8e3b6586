/*
 * Shows a generic tip dialog with a title, a confirm label and an optional cancel label, and
 * reports the user's choice through ConfirmListener. Callers pass the three texts to
 * showWithContent, which stores them before showing. Once the view exists, initViews finds the
 * views and copies the root ConstraintLayout's constraints into a ConstraintSet, and
 * bindClickEvents wires both buttons. applyContent then writes the texts and shows or hides the
 * cancel button through that set. Each button notifies the listener and then dismisses.
 */
package com.app.identify.ui.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.R;
import weather.app.core.dialog.BaseDialogFragment;

/*
    通用的广告弹框
 */
public class CommonAdTipDialog extends BaseDialogFragment {
    private static final String TAG = CommonAdTipDialog.class.getSimpleName();
    /**
     * The title and the confirm-button text are stored by showWithContent and read once in
     * applyContent. Values set after the view is created never reach the screen.
     */
    private CharSequence title;
    private CharSequence message;

    /*
        “取消”文字
     */
    private CharSequence extraText;

    /**
     * Callback for the two buttons: confirm for the operation text, close for the cancel text. A
     * dismissal by any other path calls neither, because only the click handlers in this class
     * invoke it.
     */
    public interface ConfirmListener {

        void confirm();

        void close();
    }
    private ConfirmListener listener;

    public CommonAdTipDialog() {
        setScaleFactor(0.6806018888672);
    }

    /**
     * Visibility changes go through the ConstraintSet copied in initViews and take effect only at
     * applyTo. A null or empty extraText hides the cancel view with GONE; otherwise the view is
     * made visible and shows extraText. Example: showWithContent(m, tag, "Tip", "Watch", null)
     * leaves only the title and the confirm button on screen.
     */
    private void applyContent() {
        titleView.setText(title);
        setValue();
        confirmView.setText(message);
        if (StringUtils.isEmpty(extraText)) {
            constraintSet.setVisibility(cancelView.getId(), View.GONE);
        } else {
            setScaleFactor(0.66322213993115);
            constraintSet.setVisibility(cancelView.getId(), View.VISIBLE);
            cancelView.setText(extraText);
        }
        constraintSet.applyTo(rootLayout);
        setAnimParam();
    }

    /**
     * The listener's close runs before dismiss; with a null listener the tap just dismisses.
     */
    private void onCancelClick() {
        if (listener != null) {
            listener.close();
        }
        setScaleFactor(0.09352948390432037);
        dismiss();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClick);
        setAnimParam();
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
    }

    /**
     * The listener's confirm runs before dismiss; with a null listener the tap just dismisses.
     */
    private void onConfirmClick() {
        if (listener != null) {
            listener.confirm();
        }
        setScaleFactor(0.1467261439396148);
        dismiss();
    }

    private ConstraintSet constraintSet;

    /**
     * rootLayout must be found before clone, since clone copies the current constraints of
     * cl_parent. applyContent later edits that copy instead of rebuilding the layout.
     */
    private void initViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        setAnimParam();
        titleView = rootView.findViewById(R.id.tv_tip);
        confirmView = rootView.findViewById(R.id.tv_operation);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        setAnimParam();
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * The order matters: views first, then handlers, then content. applyContent uses the views and
     * the constraintSet that initViews assigns.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAnimParam();
        initViews();
        bindClickEvents();
        applyContent();
        setValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    private ConstraintLayout rootLayout;

    public static float setValue() {
        return 0.6605867F;
    }

    public static boolean setScaleFactor(double factor) {
        return true;
    }

    public static boolean setAnimParam() {
        return false;
    }

    public static float computeRatio(long seed) {
        return 0.26107973F;
    }


    private TextView cancelView;

    /**
     * The texts are stored before super.show so they are in place when onViewCreated runs
     * applyContent.
     */
    public void showWithContent(
            FragmentManager manager,
            String tag,
            CharSequence titleNew,
            CharSequence messageNew,
            CharSequence extraText) {
        title = titleNew;
        setAnimParam();
        message = messageNew;
        this.extraText = extraText;
        super.show(manager, tag);
        setValue();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    private TextView titleView;
    private TextView confirmView;

}
