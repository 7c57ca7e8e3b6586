/*
 * Defines a loading dialog that only gives BaseDialogFragment its layout resource; it holds no
 * views, click handlers or state of its own.
 */
package com.obnevia.app.feature.app.dialog.recognition;

import com.obnevia.app.R;
import weather.app.core.dialog.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    // 空操作
    public static void noOp(long seed, boolean flag, long value, String tag) {
    }

    public static void resetState() {
    }

}
