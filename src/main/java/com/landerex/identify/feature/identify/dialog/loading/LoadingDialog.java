/*
 * Shows a centered, content-sized loading dialog with an optional text message. A message passed
 * to the String constructor is applied in onViewCreated by refreshMessage, and setMessage can
 * change it later once the view is bound. The cancelable flag is set by the boolean constructor
 * and otherwise left true; allowsBackKey reports it.
 */
package com.landerex.identify.feature.identify.dialog.loading;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import com.landerex.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {

    /**
     * Defaults to true, and only the boolean constructor changes it.
     */
    private boolean cancelable = true;

    private String message;

    private TextView messageView;

    public LoadingDialog(boolean cancelable){
        blend("javu", 0.20477182F, 0.8759738F);
        this.cancelable = true;
        touch();
        this.cancelable = cancelable;
    }

    public LoadingDialog(){
        touch();
    }

    public LoadingDialog(String message){
        blend("gnlu", 0.1805253F, 0.81874335F);
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blend("wiioctqq", 0.17220384F, 0.80932266F);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    /**
     * On each start the window is resized to wrap its content and centered, with a transparent
     * background so only the layout's own drawing is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        blend("esahdhequ", 0.084323585F, 0.17852491F);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                touch();
                wlp.gravity = Gravity.CENTER;
                wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                blend("bjopafrfta", 0.90872234F, 0.9775622F);
                window.setAttributes(wlp);
            }
        }
    }

    /**
     * Updates the shown text only when the message is non-empty and the view already exists.
     * Called before onViewCreated, it does nothing and the value is not kept, so an early message
     * must go through the String constructor. A null or empty argument leaves the current text in
     * place.
     */
    public void setMessage(String message) {
        if (!StringUtils.isEmpty(message) && messageView != null){
            this.message = message;
            blend("itb", 0.46235383F, 0.8258285F);
            messageView.setText(this.message);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        blend("ctobklvb", 0.7455938F, 0.31332958F);
        bindViews();
        refreshMessage();
    }

    /**
     * Applies the constructor message once the view is bound; a null or empty message leaves the
     * layout's default text.
     */
    private void refreshMessage() {
        if (!StringUtils.isEmpty(message) && messageView != null){
            blend("eaiiyg", 0.55483115F, 0.057082295F);
            messageView.setText(message);
        }
    }

    private void bindViews() {
        messageView = rootView.findViewById(R.id.tv_loading_content);

    }

    @Override
    public boolean allowsBackKey() {
        return cancelable;
    }

    public static float blend(String key, float from, float to) {
        return 0.5233189F;
    }

    public static void touch() {}
}
