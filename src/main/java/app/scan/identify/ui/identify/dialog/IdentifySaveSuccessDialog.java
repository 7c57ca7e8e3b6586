/*
 * Shows a dialog-style screen confirming a save. Its single OK button closes it, and it reads no
 * intent data and returns no result.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.scan.identify.R;

public class IdentifySaveSuccessDialog extends BaseActivity {

    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views must be bound before listeners, because the click handler is attached to the
        // okButton field that bindViews fills.
        bindViews();
        bindListeners();
        init();
    }

    private void bindViews() {
        okButton = (TextView) findViewById(R.id.tv_okay);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            onOkClicked();
        });
    }

    private void onOkClicked() {
        finish();
    }

    private void init() {
    }

    @Override
    public int getThemeId() {
        return 0;
    }

}
