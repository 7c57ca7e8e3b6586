/*
 * Shows an export-success dialog whose message includes the saved file path. A caller passes the
 * path through showWithPath, which stores it before the fragment is shown. Once the view exists,
 * onViewCreated finds the views, wires the OK button to dismiss, and formats the path into the
 * message.
 */
package app.pub.identify.ui.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 * 文件名称：导出成功弹窗
 */
public class ExportSuccessDialog extends BaseDialogFragment {

    // ui
    private TextView contentText;
    private TextView okButton;

    private String exportPath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        updateContent();
    }

    private void initViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        okButton = rootView.findViewById(R.id.tv_ok);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
    }

    private void onOkClick() {
        dismiss();
    }

    // 更新弹窗内容
    private void updateContent() {
        // A null or empty path leaves the message blank instead of formatting an empty path into
        // it.
        if (!StringUtils.isEmpty(exportPath)) {
            String content = String.format(getString(R.string.pub_identify_ocr_export_success_content), exportPath);
            contentText.setText(content);
        } else {
            contentText.setText("");
        }
    }

    public void showWithPath(FragmentManager fragmentManager, String tag, String path) {
        // The path must be stored before show, because the message is built only when the view is
        // created.
        exportPath = path;
        super.show(fragmentManager, tag);
    }
}
