/*
 * Presents a measuring-tools screen with three fixed entries and a two-column grid of eight more
 * tools; each one opens ToolContainerActivity with an integer type id once its checks pass.
 * onCreateView binds the views, then attaches click handlers, then fills the grid from three
 * parallel arrays. Before a launch, a handler may check sensor availability through
 * checkPermission, which shows a toast on failure. It may also check a runtime permission through
 * PermissionUtils and fall back to a reusable permission dialog whose callback launches the same
 * type id when access is granted.
 */
package app.pub.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.camera2.DisplayUtils;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import app.modules.usercenter.ui.setting.UserSettingV1Activity;
import app.pub.identify.R;
import app.module.identify.ui.tools.activity.ToolContainerActivity;
import com.velladex.identify.module.tool.dialog.CameraPermissionDialog;
import com.velladex.identify.module.tool.dialog.MicrophonePermissionDialog;
import app.identify.main.ui.tool.adapter.MeasureToolAdapter;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import weather.app.core.bean.MenuItem;

/**
 * 测量工具Fragment - 显示更多工具列表
 * 
 * 功能：
 * 1. 显示量角器、直尺、指南针入口
 * 2. 显示更多检测工具列表
 * 3. 处理工具点击跳转
 */
public class MeasureToolFragment extends BaseFragment {

    // 顶部按钮
    private ImageView settingIcon;

    // 测量工具入口区域
    private ConstraintLayout protractorLayout;
    private ConstraintLayout rulerLayout;
    private ConstraintLayout compassLayout;

    // 更多工具列表
    private RecyclerView toolRecyclerView;
    private MeasureToolAdapter measureAdapter;
    private List<MenuItem> toolItems;

    // 权限提示弹窗
    private CameraPermissionDialog cameraPermissionDialog;
    /**
     * Both dialogs are created on first need and then reused, and each show call replaces the
     * callback so it launches the tool from the latest click.
     */
    private MicrophonePermissionDialog microphonePermissionDialog;

    // 工具数据
    private int[] typeIds = {4, 5, 6, 7, 8, 9, 10, 11};
    /**
     * Indexed in step with typeIds above and titleResIds below, because the loop in
     * initRecyclerView walks typeIds.length and reads the same index from all three arrays, so
     * reordering or shortening one array mislabels or breaks the grid.
     */
    private int[] iconResIds = {
        R.drawable.pub_identify_4_gradienter_icon,
        R.drawable.pub_identify_4_decibel_meter_icon,
        R.drawable.pub_identify_4_lumeter_icon,
        R.drawable.pub_identify_4_metal_detector_icon,
        R.drawable.pub_identify_4_acceleration_icon,
        R.drawable.pub_identify_4_plumb_line_icon,
        R.drawable.pub_identify_4_flashlight_icon,
        R.drawable.pub_identify_4_magnifier_icon
    };
    private int[] titleResIds = {
        R.string.pub_identify_gradienter,
        R.string.pub_identify_decibel_meter,
        R.string.pub_identify_lumeter,
        R.string.pub_identify_metal_detector,
        R.string.pub_identify_acceleration,
        R.string.pub_identify_plumb_line,
        R.string.pub_identify_flashlight,
        R.string.pub_identify_magnifier
    };

    /**
     * The arguments Bundle is empty and nothing in this class reads it back.
     */
    public static MeasureToolFragment newInstance() {
        Bundle bundle = new Bundle();
        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: initViews assigns the view fields that the next two calls dereference, so
        // running them earlier would hit null fields.
        initViews();
        initClickListeners();
        initRecyclerView();
    }

    private void initViews() {
        // 顶部按钮
        settingIcon = (ImageView) findViewById(R.id.iv_setting);

        // 测量工具入口区域
        protractorLayout = (ConstraintLayout) findViewById(R.id.cl_protractor);
        rulerLayout = (ConstraintLayout) findViewById(R.id.cl_ruler);
        compassLayout = (ConstraintLayout) findViewById(R.id.cl_compass);

        // 更多工具列表
        toolRecyclerView = (RecyclerView) findViewById(R.id.rv_more_tool);
    }

    private void initRecyclerView() {
        // 工具列表
        toolRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        toolRecyclerView.addItemDecoration(new GridSpacingDecoration(
                SizeUtils.dp2px(12), 2, false));
        measureAdapter = new MeasureToolAdapter();
        // The adapter reports the clicked item's MenuItem id, which is the typeIds value that
        // onToolClick switches on.
        measureAdapter.setListener(this::onToolClick);
        toolRecyclerView.setAdapter(measureAdapter);

        // 构建工具数据
        toolItems = new ArrayList<>();
        // For example, i = 1 builds an item with id 5, the decibel meter icon and the decibel
        // meter title, and a tap on it reaches case 5 below.
        for (int i = 0; i < typeIds.length; i++) {
            MenuItem item = new MenuItem(typeIds[i]);
            item.setIconResId(iconResIds[i]);
            item.setTitle(getString(titleResIds[i]));
            toolItems.add(item);
        }
        measureAdapter.setTools(toolItems);
    }

    private void initClickListeners() {
        // 设置按钮
        QfqFunctionUtil.setClickEvent(settingIcon, this::openSettings);

        // 量角器
        QfqFunctionUtil.setClickEvent(protractorLayout, this::onProtractorClick);

        // 直尺
        QfqFunctionUtil.setClickEvent(rulerLayout, this::onRulerClick);

        // 指南针（需要传感器）
        QfqFunctionUtil.setClickEvent(compassLayout, this::onCompassClick);
    }

    private void onProtractorClick() {
        // With camera access already granted the protractor (type 1) opens at once; otherwise the
        // dialog is shown and launches type 1 only if its callback reports success.
        if (isCameraGranted()) {
            // 跳转到量角器页
            ToolContainerActivity.start(getContext(), 1);
        } else {
            showCameraPermissionDialog(1);
        }
    }

    /**
     * The ruler has no sensor or permission gate.
     */
    private void onRulerClick() {
        // 跳转到直尺页
        ToolContainerActivity.start(getContext(), 2);
    }

    private void onCompassClick() {
        // && short-circuits, so if the first sensor check fails the second is skipped and the user
        // sees at most one toast.
        if (checkPermission(1)
            && checkPermission(2)) {
            // 跳转到指南针页
            ToolContainerActivity.start(getContext(), 3);
        }
    }

    private void onToolClick(int typeId) {
        // Cases follow the values in typeIds; an id outside them falls to default and does
        // nothing.
        switch (typeId) {
            case 4:
                // 水平仪（需要传感器）
                if (checkPermission(1)
                    && checkPermission(2)) {
                    ToolContainerActivity.start(getContext(), typeId);
                }
                break;
            case 5:
                // 分贝仪（需要麦克风权限）
                if (PermissionUtils.isGranted("MICROPHONE")) {
                    ToolContainerActivity.start(getContext(), typeId);
                } else {
                    showMicrophonePermissionDialog();
                }
                break;
            case 6:
                // 光度仪（需要传感器）
                if (checkPermission(5)) {
                    ToolContainerActivity.start(getContext(), typeId);
                }
                break;
            case 7:
                // 金属探测器（需要传感器）
                if (checkPermission(2)) {
                    ToolContainerActivity.start(getContext(), typeId);
                }
                break;
            case 8:
                // 加速度计（需要传感器）
                if (checkPermission(1)) {
                    ToolContainerActivity.start(getContext(), typeId);
                }
                break;
            case 9:
                // 铅垂线（需要传感器和相机权限）
                if (checkPermission(11)) {
                    if (isCameraGranted()) {
                        ToolContainerActivity.start(getContext(), typeId);
                    } else {
                        showCameraPermissionDialog(typeId);
                    }
                }
                break;
            case 11:
                // 放大镜
                if (isCameraGranted()) {
                    ToolContainerActivity.start(getContext(), typeId);
                } else {
                    showCameraPermissionDialog(typeId);
                }
                break;
            case 10:
                // 手电筒（直接打开）
                ToolContainerActivity.start(getContext(), typeId);
                break;
            default:
                break;
        }
    }

    private void openSettings() {
        startActivity(new Intent(getContext(), UserSettingV1Activity.class));
    }

    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Returns DisplayUtils.hasSensor for the given code and shows the sensor-unavailable toast
     * when it is false, so callers only branch on the result; the code passed is chosen per tool
     * and need not equal the tool's type id, as case 6 passes 5.
     */
    private boolean checkPermission(int typeId) {
        boolean hasPermission = DisplayUtils.hasSensor(getContext(), typeId);
        if (!hasPermission) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        return hasPermission;
    }

    private void showCameraPermissionDialog(int typeId) {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
        }
        // Replaced on every call so the callback captures this call's typeId rather than one from
        // an earlier click on the reused dialog.
        cameraPermissionDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    ToolContainerActivity.start(getContext(), typeId);
                }
            }
        });
        // Shown only while the fragment is attached, its child manager is alive and the dialog is
        // not already added, so a quick second tap does not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.showDialog(getChildFragmentManager());
        }
    }

    private void showMicrophonePermissionDialog() {
        if (microphonePermissionDialog == null) {
            microphonePermissionDialog = new MicrophonePermissionDialog();
        }
        // The listener is reset on each call and always launches type 5 on a grant.
        microphonePermissionDialog.setListener(granted -> {
            if (granted) {
                ToolContainerActivity.start(getContext(), 5);
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphonePermissionDialog.isAdded()) {
            microphonePermissionDialog.showDialog(getChildFragmentManager());
        }
    }
}
