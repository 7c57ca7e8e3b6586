/*
 * Shows a confirmation sheet for clearing history, anchored to the bottom of the screen. Once the
 * view is created, it finds the cancel and confirm text views in the inherited root view and binds
 * clicks to them. Confirm calls the registered OnClearListener, if one is set, and then dismisses;
 * cancel only dismisses. Set the listener through setListener before the user taps confirm, or the
 * sheet closes without clearing anything.
 */
package com.app.identify.ui.transform.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 * 清空历史记录的提示
 */
public class ClearHistoryTipDialog extends BaseDialogFragment {
    private TextView cancelText;
    private TextView sureText;
    private OnClearListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    private void initViews() {
        sureText = rootView.findViewById(R.id.tv_sure);
        cancelText = rootView.findViewById(R.id.tv_cancel);
    }

    private void onCancelClick() {
        dismiss();
    }

    private void onSureClick() {
        if (listener != null) {
            listener.clear();
        }

        dismiss();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(sureText, this::onSureClick);
    }

    /**
     * Runs each time the dialog starts and restyles its window so the sheet sits on the bottom
     * edge at full width and content height. The transparent window background lets the layout's
     * own shape show through. Both the dialog field from the base class and its window are checked
     * for null before use.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Edits to lp take effect only once they are passed back through setAttributes.
                window.setAttributes(lp);
            }
        }
    }

    private void initData() {
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the views must be found before bindEvents attaches click handlers to
        // them.
        initViews();
        bindEvents();
        initData();
    }

    public void setListener(OnClearListener listener) {
        this.listener = listener;
    }

    public interface OnClearListener {
        void clear();
    }
}
