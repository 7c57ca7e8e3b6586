/*
 * Shows the detection-in-progress animation as a dialog; it adds no logic beyond choosing the
 * layout and the style.
 */
package com.app.identify.ui.transform.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 * 检测中动画
 */
public class DetectionLoadingDialog extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, so the dialog gets no
        // title bar and uses the transparent theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }
}
