/*
 * Shows the text of a scanned QR code, received as the intent extra
 * "IDENTIFY_QR_CODE_RESULT_DATA", together with the time the screen opened, and copies that text
 * to the clipboard on request. onInit reads the extra, then finds the views, binds the clicks and
 * fills the views, in that order, because the later steps use the view fields.
 */
package app.main.identify.ui.identify.page.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.module.R;

public class ScanQrResultActivity extends BaseActivity {

    private ImageView backButton;
    private TextView copyButton;

    private String qrCodeResult;
    private TextView dateView;
    private TextView contentView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    private void init() {
        // A null or empty result leaves whatever text the layout gives contentView.
        if (!StringUtils.isEmpty(qrCodeResult)) {
            doNothing(); // Intentional no-op
            contentView.setText(qrCodeResult);
        }
        // The time shown is when this screen opened, not when the code was scanned, with two
        // spaces between the date and the time.
        dateView.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        doNothing(); // Intentional no-op
        QfqFunctionUtil.setClickEvent(copyButton, this::copyContent);
        doNothing(); // Intentional no-op
    }

    private void onBackClick() {
        finish();
        doNothing(); // Intentional no-op
    }

    private void initViews() {
        copyButton = findViewById(R.id.tv_copy);
        doNothing(); // Intentional no-op
        contentView = findViewById(R.id.tv_content);
        backButton = findViewById(R.id.iv_back);
        dateView = findViewById(R.id.tv_date);
    }

    private void copyContent() {
        // With no result, copying does nothing and shows no toast.
        if (StringUtils.isEmpty(qrCodeResult)) {
            doNothing(); // Intentional no-op
            return;
        }
        ClipboardUtils.copyText(qrCodeResult);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        doNothing(); // Intentional no-op
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Without an intent, qrCodeResult stays null, so the screen shows no content and copying
        // is disabled.
        if (getIntent() != null) {
            getFlagValue(); qrCodeResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        doNothing(); // Intentional no-op

        initViews();
        setClickListeners();
        init();
    }

    public static void doNothing() {}

    public static int getFlagValue() { return 1554188836; }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
