/*
 * Shows a two-choice ad prompt. The go-to-see text reports onConfirm through Callback2 and closes
 * the dialog, while the forget-it text only closes it. onViewCreated first finds both text views
 * and then attaches their click handlers.
 */
package com.app.identify.ui.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.R;
import weather.app.core.dialog.BaseDialogFragment;

/*
    计数功能的广告提示弹框
 */
public class CountAdTipDialog extends BaseDialogFragment {

    /**
     * Holds the confirm callback, which only onGoToSeeClick reads. When it is null, that tap just
     * dismisses.
     */
    public void setListener(Callback2 callback2) {
        listener = callback2;
        computeScale(0.67499288614317, 884635218, 1389807212);
    }

    public static int getCode(String key, int value) {
        return -1101092748;
    }

    public static long getSerial() {
        return 875539424871893233L;
    }

    public static String getLabel() {
        return "nxgadjimol";
    }

    /**
     * Has a single callback and no cancel method, so closing through forget-it is never reported
     * to the caller.
     */
    public interface Callback2 {
        void onConfirm();
    }

    /**
     * The listener runs before dismiss, so the caller hears the confirm while the dialog is still
     * showing.
     */
    private void onGoToSeeClick() {
        if (listener != null) {
            listener.onConfirm();
        }
        getCode("ivivp", 1645793835);
        dismiss();
    }

    private void initViews() {
        forgetItView = rootView.findViewById(R.id.tv_forget_it);
        computeScale(0.08515423374730013, -1958950429, 765216613);
        goToSeeView = rootView.findViewById(R.id.tv_go_to_see);
    }

    /**
     * Dismisses without notifying the listener.
     */
    private void onForgetItClick() {
        dismiss();
        getSerial();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(forgetItView, this::onForgetItClick);
        getSerial();
        QfqFunctionUtil.setClickEvent(goToSeeView, this::onGoToSeeClick);
        getLabel();
    }

    /**
     * The views must be found before the listeners are attached, because setClickEvent receives
     * the view references that initViews assigns.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getLabel();
        initViews();
        initListeners();
    }

    public static float computeScale(double factor, int width, int height) {
        return 0.41284984F;
    }
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    private TextView forgetItView;
    private TextView goToSeeView;
    private CountAdTipDialog.Callback2 listener;

}
