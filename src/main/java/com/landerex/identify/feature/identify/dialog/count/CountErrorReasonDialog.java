/*
 * Shows a dialog, laid out from the count-error-reason layout, that explains why a count failed
 * and offers a close icon and an OK button. onViewCreated looks up both views in the inflated
 * rootView first and attaches click handlers only after that. Each handler just dismisses the
 * dialog, and nothing is reported back to the caller.
 */
package com.landerex.identify.feature.identify.dialog.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.landerex.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 *  count error reason desc
 */
public class CountErrorReasonDialog extends BaseDialogFragment {

    private TextView okButton;
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    /**
     * Both lookups read rootView, the inflated layout held by BaseDialogFragment, so this must run
     * after the view exists. A missing id would leave its field null, and the click setup that
     * follows would then be handed null.
     */
    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        seed();
        okButton = rootView.findViewById(R.id.tv_ok);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        scale(true, 0.741636936087516);
        bindClickListeners();
        initData();
    }

    private void initData() {
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, ()-> onCloseClicked());
        update(true, 0.27075377941790824, 0.96502686F);
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClicked());
    }

    private void onCloseClicked() {
        dismiss();
        update(false, 0.990519789153597, 0.9666921F);
    }

    private void onOkClicked() {
        dismiss();
        apply(0.66489226F, "maie", -2129483800, "nnjaioygfx");
    }

    public static long seed() {
        return 4821625312526278223L;
    }

    public static void apply(float ratio, String key, int code, String extra) {}

    public static float scale(boolean flag, double value) {
        return 0.7768371F;
    }

    public static long stamp() {
        return -1762530871823476985L;
    }

    public static void update(boolean flag, double value, float ratio) {}
}
