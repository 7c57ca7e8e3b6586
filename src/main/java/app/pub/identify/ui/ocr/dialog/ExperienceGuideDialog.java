/*
 * Shows the OCR guide layout as a dialog fragment and closes it when the user taps the experience
 * text. onViewCreated runs the base setup first, then finds the text in rootView and attaches the
 * click handler.
 */
package app.pub.identify.ui.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 * 文件名称：OCR 引导弹窗
 */
public class ExperienceGuideDialog extends BaseDialogFragment {

    // ui
    private TextView experienceText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    private void initViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);
    }

    private void initListeners() {
        // The tap only dismisses the dialog; nothing is reported back to the host.
        QfqFunctionUtil.setClickEvent(experienceText, () -> onExperienceClick());

    }

    private void onExperienceClick() {
        dismiss();
    }
}
