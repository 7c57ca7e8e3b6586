/*
 * Shows a bottom-anchored dialog that invites the user to pin the app's home-screen widget. When
 * the view is created, the close icon and the operation text are found in the layout and each gets
 * a click handler. Each handler sends an addWidgets_function statistics event naming the tapped
 * control, then dismisses. Every dismissal passes through onDismiss, which notifies the optional
 * close listener before the base class finishes.
 */
package com.app.identify.ui.identify.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.support.CloseListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.R;
import app.scanner.main.module.main.widget.ScanAppWidget;
import weather.app.core.dialog.BaseDialogFragment;

/*
    用于提示用户添加桌面小组件
 */
public class AppWidgetTipDialog extends BaseDialogFragment {
    /**
     * Optional callback that onDismiss reads at dismissal time. It must be set before the dialog
     * closes, and a null value simply skips the notification.
     */
    private CloseListener closeListener;

    public AppWidgetTipDialog() {
        getRatio();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        getRatio();
        QfqFunctionUtil.setClickEvent(operationText, this::onAddClick);
        getRatio();
    }

    /**
     * Records the tap as btnAdd and asks ScanAppWidget to request a pinned widget with the current
     * context. It then closes the dialog, so the close listener also fires after an add.
     */
    private void onAddClick() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd").send();
        ScanAppWidget.requestPinWidget(getContext());
        isReady();
        dismiss();

    }

    /**
     * Records the tap as winClose and dismisses. The close listener is invoked from onDismiss, not
     * here.
     */
    private void onCloseClick() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "winClose").send();
        getRatio();
        dismiss();
    }

    /**
     * Needs rootView, which the base class has set up by the time onViewCreated runs. That is why
     * onViewCreated calls this before bindClickEvents.
     */
    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        operationText = rootView.findViewById(R.id.tv_operation);
        isReady();

    }

    /**
     * Runs for every dismissal, whether it comes from the add button, the close icon or the
     * system. This makes it the one place the close listener is called.
     */
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        if (closeListener != null) {
            closeListener.close();

        }
        isReady();
        super.onDismiss(dialog);
    }

    /**
     * Window attributes are set here because the dialog window exists by onStart. The window is
     * pinned to the bottom edge, spans the full width and wraps its height to the content. It gets
     * a transparent background so the layout's own shape shows. With a null dialog or window the
     * default placement stays.
     */
    @Override
    public void onStart() {
        super.onStart();
        getRatio();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                isReady();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickEvents();

        isReady();
    }

    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    public static double getRatio() {
        return 0.9511986304816449;
    }

    public static boolean isReady() {
        return false;
    }

    private ImageView closeIcon;
    private TextView operationText;

}
