/*
 * Shows a tool instruction dialog whose text comes from the constructor argument, with a tv_know
 * button that dismisses it.
 */
package com.velladex.identify.module.tool.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.velladex.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class ToolInstructionDialog extends BaseDialogFragment {

    private TextView contentView;
    private TextView knowView;
    /**
     * Held only in a field, so a dialog built through the no-argument constructor has a null
     * message and keeps the layout's own text.
     */
    private String message;

    public ToolInstructionDialog(String msg) {
        this.message = msg;
    }

    private void showContent() {
        // Null or empty messages are skipped, which leaves the layout's default text in tv_content
        // visible.
        if (!StringUtils.isEmpty(message)) {
            contentView.setText(message);
        }
    }

    private void onKnowClicked() {
        this.dismiss();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClicked);
    }

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        knowView = rootView.findViewById(R.id.tv_know);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        showContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public ToolInstructionDialog() {
    }

}
