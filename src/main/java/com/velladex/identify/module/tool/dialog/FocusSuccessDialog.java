/*
 * Shows a focus success dialog whose tv_complete view dismisses it when clicked.
 */
package com.velladex.identify.module.tool.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.velladex.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class FocusSuccessDialog extends BaseDialogFragment {

    /**
     * Kept as a field but only read in onViewCreated, where it is bound to the click handler.
     */
    private TextView completeView;

    private void onCompleteClicked() {
        this.dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the other dialogs here, this lookup uses the view passed in rather than rootView.
        completeView = view.findViewById(R.id.tv_complete);
        QfqFunctionUtil.setClickEvent(completeView, this::onCompleteClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }
}
