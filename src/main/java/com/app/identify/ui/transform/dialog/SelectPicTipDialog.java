/*
 * Shows a bottom sheet offering camera, album or cancel. Once the view is created, it finds the
 * three text views in the inherited root view and binds a handler to each. Camera and album report
 * a numeric type to the OnPicSelectListener before dismissing; cancel only dismisses. In onStart,
 * the window is restyled to sit at the bottom at full width over a transparent background.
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
 * 选择图片提示框
 */
public class SelectPicTipDialog extends BaseDialogFragment {
    /**
     * Optional; when it is unset, the camera and album choices just close the sheet.
     */
    private OnPicSelectListener listener;
    private TextView cameraText;
    private TextView albumText;
    private TextView cancelText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    private void initViews() {
        cameraText = rootView.findViewById(R.id.tv_camera);
        albumText = rootView.findViewById(R.id.tv_album);
        cancelText = rootView.findViewById(R.id.tv_cancel);
    }

    private void onCameraClick() {
        if (listener != null) {
            // Type 1 marks the camera choice, which the receiver tells apart from 2 for the album.
            listener.onSelect(1);
        }

        dismiss();
    }

    private void onAlbumClick() {
        if (listener != null) {
            // Type 2 marks the album choice.
            listener.onSelect(2);
        }

        dismiss();
    }

    private void onCancelClick() {
        dismiss();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(cameraText, this::onCameraClick);
        QfqFunctionUtil.setClickEvent(albumText, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClick);
    }

    /**
     * Reapplied on every start, so the bottom gravity and full width still hold after the fragment
     * restarts.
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
                window.setAttributes(lp);
            }
        }
    }

    private void initData() {
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be looked up before bindEvents attaches handlers to them.
        initViews();
        bindEvents();
        initData();
    }

    public void setListener(OnPicSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPicSelectListener {
        /**
         * type is 1 for camera or 2 for album, as sent by the click handlers.
         */
        void onSelect(int type);
    }
}
