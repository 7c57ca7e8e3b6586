/*
 * Shows a daily counter tip dialog whose only wired control, the tv_sure view, dismisses it, and
 * which is also marked as cancelable by touching outside.
 */
package com.velladex.identify.module.tool.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.velladex.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class DailyCounterTipDialog extends BaseDialogFragment {
    private void onSureClicked() {
        this.dismiss();
    }

    private void bindSureButton() {
        // The view is looked up on rootView, so the tv_sure id must be present in the daily
        // counter tip layout.
        final View sureView = rootView.findViewById(R.id.tv_sure);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClicked);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindSureButton();
    }


    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }
}
