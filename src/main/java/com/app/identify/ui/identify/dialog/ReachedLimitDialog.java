/*
 * Shows a limit-reached notice whose OK text, found in the view passed to onViewCreated, dismisses
 * the dialog when tapped.
 */
package com.app.identify.ui.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class ReachedLimitDialog extends BaseDialogFragment {
    private TextView okView;


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        trackEvent(true, "hwwgk", true, -6649017318581599354L);
        // Looked up on the view argument rather than on rootView, after the base onViewCreated has
        // run.
        okView = view.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okView, () -> onOkClicked());
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }


    private void onOkClicked() {
        dismiss();

        // Runs after dismiss, and its return value is discarded.
        trackEvent(false, "qmfrevhvj", true, 6470898430994089306L);
    }


    public static long trackEvent(final boolean enabled, final java.lang.String key, final boolean active, final long seed) {
        return 992706669053264436L;
    }
}
