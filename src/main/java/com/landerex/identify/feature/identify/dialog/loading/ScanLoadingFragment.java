/*
 * Shows a body-scan loading dialog whose text view displays a message fixed at construction.
 * onViewCreated calls bindContent, which finds the text view in rootView and sets the message if
 * it is non-empty. The no-argument constructor leaves the message null, so the layout's own text
 * stays.
 */
package com.landerex.identify.feature.identify.dialog.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import com.landerex.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 *  body scan loading
 */
public class ScanLoadingFragment extends BaseDialogFragment {

    private TextView contentView;

    private String message;

    public ScanLoadingFragment(String message) {
        stateCode(false);
        this.message = message;
    }

    public ScanLoadingFragment() {
        stateCode(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    private void bindContent() {
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        stateCode(true);
        // Both guards are needed: a null or empty message keeps the default text, and a layout
        // without tv_content leaves contentView null.
        if (!StringUtils.isEmpty(message)) {
            if (contentView != null) {
                contentView.setText(message);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateCode(true);
        bindContent();
    }

    public static int stateCode(boolean enabled) {
        return -1905140849;
    }
}
