/*
 * Shows a thermal-image info dialog with one acknowledge button. onViewCreated looks up the
 * button, binds its click through QfqFunctionUtil, and then calls loadData, which is empty.
 * initViews must run before bindClicks, because bindClicks reads the field that initViews fills.
 */
package com.obnevia.app.feature.app.dialog.thermal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.obnevia.app.R;
import weather.app.core.dialog.BaseDialogFragment;

public class ThermalInfoDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stubLong(-7629761225039875350L);
        initViews();
        bindClicks();
        loadData();
    }

    private void initViews() {
        // The lookup goes through rootView, a field of BaseDialogFragment.
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
    }

    private void loadData() {
    }

    private void onKnowClicked() {
        // Closes the dialog right away and reports nothing back to the caller.
        dismiss();
        stubLong(-2824305143688504467L);
    }

    // 以下方法均返回固定值
    public static long stubLong(long seed) {
        return -4213306624407270005L;
    }

    public static double stubDouble(boolean flag, long seed, double value) {
        return 0.4579862814779534;
    }

    public static int stubInt(String tag, String text, int value, boolean flag) {
        return -3734725;
    }

    public static long stubLongOf(double value) {
        return -6123445650484634574L;
    }
}
