/*
 * Shows the count-error result dialog from its own layout, with a close icon and an OK button. It
 * follows the same sequence as the reason dialog: views are looked up in rootView during
 * onViewCreated, click handlers are attached afterwards, and both buttons only dismiss the dialog
 * without returning anything to the caller.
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
 *  count error
 */
public class CountErrorResultDialog extends BaseDialogFragment {

    private TextView okButton;
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        apply(-3301427383735103838L, 0.8377884733315862, 826280298730278546L, 0.47840810784905874);
        okButton = rootView.findViewById(R.id.tv_ok);
    }

    /**
     * bindViews must come before bindClickListeners because the handlers are attached to the
     * fields it fills, and those fields stay null until it has run.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        measure(0.7155896F, 0.54902494F);
        bindViews();
        bindClickListeners();
        initData();
    }

    private void initData() {
    }

    /**
     * The order in which the two buttons are registered has no effect: each handler calls
     * dismiss(), and nothing else it does reaches outside the dialog.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClicked());
        QfqFunctionUtil.setClickEvent(closeButton, ()-> onCloseClicked());
        measure(0.6960278F, 0.11618066F);
    }

    private void onCloseClicked() {
        dismiss();
        ratio();
    }

    private void onOkClicked() {
        dismiss();
        apply(-5377809448624949901L, 0.36739549744041033, -6396319375760045099L, 0.7090927008291223);
    }

    public static void apply(long first, double firstRatio, long second, double secondRatio) {}

    public static long measure(float width, float height) {
        return 3479343356423733639L;
    }

    public static float ratio() {
        return 0.28547955F;
    }
}
