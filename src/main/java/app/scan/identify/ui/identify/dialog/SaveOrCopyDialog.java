/*
 * Shows a dialog-style screen that gates a copy or save action on a result obtained through the
 * registered result service. The mode comes from the "SAVE_OR_COPY_KEY" extra (1 for copy, 2 for
 * save) and selects both the tip text and the action name used in statistics. Pressing the save
 * area registers a DialogBuilder, with the event name as its header, together with a ClickAdapter
 * bound to this screen. When onRewardResult is called, the screen sets a mode-specific result code
 * for its caller and finishes.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads.bridge.ClickAdapter;
import app.dialog.DialogBuilder;
import app.feature.IdentifyHelper;
import app.service.ServiceRegistry;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.scan.identify.R;

public class SaveOrCopyDialog extends BaseActivity {

    /**
     * The value is -1 when the extra is missing. Any value other than 1 or 2 shows no tip text,
     * sets no result code and yields a null action name, which suppresses every statistics event.
     */
    private int saveOrCopyMode;
    private int identifyType;
    private ImageView closeIcon;
    private LinearLayout saveLayout;
    /**
     * This flag is set on the first save press and never cleared, so the request is registered at
     * most once.
     */
    private boolean rewardRequested = false;
    private TextView contentText;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            saveOrCopyMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        bindViews();
        bindListeners();
        init();
        // The show event depends only on the mode and type fields read above, not on the views.
        reportWinShow();
    }

    private void bindViews() {
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        saveLayout = (LinearLayout) findViewById(R.id.ll_save);
        contentText = (TextView) findViewById(R.id.tv_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(saveLayout, () -> onSaveClicked());
    }

    private void onCloseClicked() {
        reportWinClose();
        finish();
    }

    private void init() {
        // 1: 复制, 2: 保存
        if (saveOrCopyMode == 1) {
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyMode == 2) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    private void onSaveClicked() {
        // Here the guard runs before reporting, so repeated taps send only one btnClick event.
        if (rewardRequested) return;
        reportBtnClick();
        rewardRequested = true;
        // The flag is already set at this point, so if no result service is registered the save
        // area stays inert and only the close icon works.
        uploadReward("save_copy_reward");
    }

    private void uploadReward(String event) {
        // The only caller passes a non-empty constant, so this check passes on every current path.
        if (StringUtils.isEmpty(event)) return;
        if (ServiceRegistry.getResultService() != null) {
            // The event name travels to the result service as the builder's header.
            DialogBuilder builder = new DialogBuilder(this);
            builder.setHeader(event);
            ServiceRegistry.getResultService().register(builder, new ClickAdapter(this));
        }
    }

    /**
     * The success and message values are ignored, so any reported result closes the screen with
     * the mode's result code.
     */
    private void handleResult(boolean success, String message) {
        setResultAndFinish();
    }

    public void onRewardResult(boolean success, String message) {
        handleResult(success, message);
    }

    private void setResultAndFinish() {
        // With mode 1 the caller receives 102, and with mode 2 it receives 101. Any other mode
        // sets nothing, so the caller gets Android's default canceled result.
        if (saveOrCopyMode == 1) setResult(102);
        else if (saveOrCopyMode == 2) setResult(101);
        finish();
    }

    /**
     * This returns null for modes other than 1 and 2, and the report methods treat that as empty
     * and send nothing.
     */
    private String getActionName() {
        String actionName = null;
        if (saveOrCopyMode == 1)
            actionName = getResources().getString(R.string.pub_identify_copy);
        else if (saveOrCopyMode == 2)
            actionName = getResources().getString(R.string.pub_identify_save);
        return actionName;
    }

    private void reportWinShow() {
        String function = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        String actionName = getActionName();
        // The event is sent only when both the function name and the action name are present.
        if (!StringUtils.isEmpty(function) && !StringUtils.isEmpty(actionName))
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", function)
                    .params("user_function_type", actionName)
                    .params("user_function_desc", "winShow").send();
    }


    private void reportBtnClick() {
        String function = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        String actionName = getActionName();
        if (!StringUtils.isEmpty(function) && !StringUtils.isEmpty(actionName))
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", function)
                    .params("user_function_type", actionName)
                    .params("user_function_desc", "btnClick").send();
    }

    private void reportWinClose() {
        String function = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        String actionName = getActionName();
        if (!StringUtils.isEmpty(function) && !StringUtils.isEmpty(actionName))
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", function)
                    .params("user_function_type", actionName)
                    .params("user_function_desc", "winClose").send();
    }

    @Override
    public int getThemeId() {
        return 0;
    }

}
