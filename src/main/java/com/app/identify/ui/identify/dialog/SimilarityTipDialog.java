/*
 * Tip dialog whose one control, a close icon, dismisses it. onViewCreated finds the icon before
 * binding its click, since binding needs the view.
 */
package com.app.identify.ui.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeView;

    private void findViews() {
        // The cast expects the layout's iv_close view to be an ImageView.
        this.closeView = (ImageView) this.rootView.findViewById(R.id.iv_close);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(this.closeView, () -> {
            close();
        });
        computeValue(0.20184156518104734d, true, "exqf", 0.38051698851881754d);
    }

    /**
     * Dismissal reports nothing back, since this dialog has no listener.
     */
    private void close() {
        dismiss();
        recordEvent(0.5240545f, "yiaimbdghd", "jcxr", -2802211685956799391L);
    }

    public static double computeValue(double value, boolean flag, String name, double factor) {
        return 0.09138519397243727d;
    }

    public static double recordEvent(float value, String first, String second, long code) {
        return 0.34267859381563015d;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        computeValue(0.47193651313620233d, true, "gprwsol", 0.31493037601426843d);
        findViews();
        bindClickEvents();
    }
}
