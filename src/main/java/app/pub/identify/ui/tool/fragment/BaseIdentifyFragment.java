/*
 * Shared base for the identify-tool screens: after the parent builds the view, it wires an
 * optional back button, a title and an instructions button, and it lazily creates dialogs that it
 * shows through the child fragment manager. Subclasses supply the title and instruction text. Back
 * taps reach the host activity only when that activity implements Callback2, which onAttach
 * checks. The backVisible flag must be set before the view is created, since bindViews reads it
 * once and canShowToolbar returns its inverse.
 */
package app.pub.identify.ui.tool.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.util.math.Callback2;

import app.callback2.ResultCallback;

import app.camera2.DisplayUtils;

import callback.PermissionCallback;

import app.core.base.ui.fragment.BaseFragment;
import app.pub.identify.R;
import com.velladex.identify.module.tool.dialog.ToolInstructionDialog;
import com.velladex.identify.module.tool.dialog.CameraPermissionDialog;
import com.velladex.identify.module.tool.dialog.MicrophonePermissionDialog;

public abstract class BaseIdentifyFragment extends BaseFragment {

    public String tag = BaseIdentifyFragment.class.getSimpleName();

    /**
     * Stays null unless the host context implements Callback2, in which case back clicks do
     * nothing.
     */
    private Callback2 backListener;

    /**
     * Each dialog is created on first use and kept, so later calls reuse the same instance.
     */
    private CameraPermissionDialog permissionDialog;
    private ToolInstructionDialog instructionDialog;
    private MicrophonePermissionDialog toolDialog;

    private ImageView backButton;
    private TextView titleView;
    private ImageView instructionsButton;

    /**
     * Read only once, in bindViews, so changing it after the view exists does not update the
     * button.
     */
    public boolean backVisible = false;

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        instructionsButton = (ImageView) findViewById(R.id.iv_instructions);
        // Each view is null-checked, so a layout without any of these ids still binds the rest.
        if (backButton != null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout when it is hidden.
            backButton.setVisibility(backVisible ? View.VISIBLE : View.INVISIBLE);
            backButton.setOnClickListener(this::onBackClicked);
        }
        if (titleView != null) {
            titleView.setText(getTitleText());
        }
        if (instructionsButton != null) {
            instructionsButton.setOnClickListener(this::onInstructionsClicked);
        }
    }

    private void showInstructions() {
        // Empty or null content means tapping the instructions button shows nothing.
        if (StringUtils.isEmpty(getInstructionContent())) {
            return;
        }
        // The content is captured when the dialog is first built; later changes to
        // getInstructionContent are not seen by the cached dialog.
        if (instructionDialog == null) {
            instructionDialog = new ToolInstructionDialog(getInstructionContent());
        }
        // Shows nothing if the fragment is detached or its child manager is destroyed, and avoids
        // a second copy when the dialog is already added, for example on repeated taps.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !instructionDialog.isAdded()) {
            instructionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 标题文字
     */
    public abstract String getTitleText();

    /**
     * 使用说明内容
     */
    public abstract String getInstructionContent();

    private void onBackClicked(View view) {
        if (backListener != null) {
            backListener.run();
        }
    }

    private void onInstructionsClicked(View view) {
        showInstructions();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Callback2) {
            backListener = (Callback2) context;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView returns, once for each created view.
        bindViews();
        return view;
    }

    @Override
    public boolean canShowToolbar() {
        return !backVisible;
    }

    /**
     * 显示权限弹窗
     */
    public void showPermissionDialog(PermissionCallback permissionCallback) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        // The callback is replaced on every call, so only the most recent caller receives the
        // result.
        permissionDialog.setPermissionCallback(permissionCallback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    public void showToolDialog(ResultCallback resultCallback) {
        if (toolDialog == null) {
            toolDialog = new MicrophonePermissionDialog();
        }
        // As with the permission dialog, the newest listener replaces any earlier one before
        // showing.
        toolDialog.setListener(resultCallback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !toolDialog.isAdded()) {
            toolDialog.showDialog(getChildFragmentManager());
        }
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
    }

    /**
     * 检查是否存在传感器
     */
    public boolean checkPermission(int sensorType) {
        // Reports whether the device has a sensor of the given type, delegating to DisplayUtils;
        // no runtime permission is checked here.
        return DisplayUtils.hasSensor(getContext(), sensorType);
    }
}
