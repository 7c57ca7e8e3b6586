/*
 * Shows the decoded text of a QR code and lets the user copy it to the clipboard. onSetup reads
 * the text from the IDENTIFY_QR_CODE_RESULT_DATA extra and closes the page at once if it is
 * missing or empty. Otherwise it binds the views and click handlers and fills the text view.
 * Copying also happens when a SaveOrCopyDialog started with request 100 returns result 102.
 * onDestroy sets scanEnabledData to true and cancels timer and copyTask when they are set.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.feature.IdentifyHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.identify.R;
import app.scan.identify.ui.identify.dialog.SaveOrCopyDialog;

/**
 * 二维码识别结果页面
 */
public class QrCodeResultActivity extends BaseActivity {
    private ImageView ivBack;
    private TextView contentView;
    private TextView copyButton;
    private String resultData;
    //计时器
    private Timer timer;
    private TimerTask copyTask;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void onSetup(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // finish does not end this method, so the return keeps the views from being bound when
        // there is no data.
        if (StringUtils.isEmpty(resultData)) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    private void init() {
        contentView.setText(resultData);
    }

    private void closePage() {
        finish();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> closePage());
        QfqFunctionUtil.setClickEvent(copyButton, () -> onCopyClicked());
    }

    private void copyResult(){
        // Copies whatever the text view shows. Empty text copies nothing and shows no toast.
        if (!StringUtils.isEmpty(contentView.getText())) {
            ClipboardUtils.copyText(contentView.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
    }

    private void onCopyClicked() {
        copyResult();
    }

    /**
     * 打开另存 或者 复制页面
     */
    private void openSaveOrCopyPage(int copyOrSave) {
        // copyOrSave is passed under SAVE_OR_COPY_KEY, and IDENTIFY_TYPE is set to 1. The user's
        // choice comes back through onActivityResult with request code 100.
        Intent mIntent = new Intent(QrCodeResultActivity.this, SaveOrCopyDialog.class);
        mIntent.putExtra("SAVE_OR_COPY_KEY", copyOrSave);
        mIntent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(mIntent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the dialog's copy answer. Any other result code, including a cancelled dialog,
        // does nothing here.
        if (requestCode == 100 && resultCode == 102) {//复制
            copyResult();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This also runs when onSetup finished early because the data was missing.
        IdentifyHelper.getInstance().scanEnabledData.setValue(true);
        // Exceptions from cancelling are printed rather than thrown out of onDestroy.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (copyTask != null) {
                copyTask.cancel();
                copyTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
