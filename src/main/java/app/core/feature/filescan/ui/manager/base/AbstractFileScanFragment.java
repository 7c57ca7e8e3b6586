/*
 * Base fragment for screens that list scanned items, let the user pick some and delete the picks.
 * On creation it wires the select-all tab, the list and the delete button, then a queued task
 * checks the subclass's runtime permissions and, when required, all-files access. If both hold it
 * calls loadFiles; otherwise it shows a tip and a dialog that lead to the permission request or to
 * system settings, and onActivityResult or a later onFragmentVisible brings the list up once
 * access exists. Selection totals live in selectedCount and selectedSize, which selectAll
 * rebuilds, onItemSelected and deleteItem adjust, and updateDeleteButton and updateCheckAllState
 * display.
 */
package app.core.feature.filescan.ui.manager.base;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.dialog2.BaseDialog;
import app.async.task.LoaderTask;
import util.AdvertModel;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import app.core.feature.filescan.R;
import phone.optimize.feature.audit.bean.BaseItem;
import app.ui.widget2.CheckTabView;
import app.ui.widget2.InfoItemView;
import app.ui.widget2.SelectableTextView;
import app.ui.widget2.TipsView;

/**
 * 文件扫描抽象基类
 *
 */
public abstract class AbstractFileScanFragment<T extends BaseItem> extends BaseFragment {
    /** 文件列表 */
    public List<T> items;
    public CheckTabView checkAllTab;
    public RecyclerView recyclerView;
    private SelectableTextView optimizeButton;
    public LoaderTask<List<T>> listLiveData;
    /** 已选数量 */
    public int selectedCount;
    /**
     * 已忽略数量: rows that selection skips; updateCheckAllState adds it to selectedCount so the tab
     * reads as fully checked once every other row is selected.
     */
    public int ignoredCount;
    /** 已选文件大小 */
    public long selectedSize;
    private BaseDialog deleteConfirmDialog;
    /**
     * 16 is the result code for the app-details or system settings screen and 17 for the all-files
     * access screen; onActivityResult branches on these two.
     */
    public final int REQUEST_CODE_SETTINGS = 16;
    public final int REQUEST_CODE_ALL_FILES = 17;
    public final int REQUEST_CODE_PERMISSION = 18;
    public final int REQUEST_CODE_RESERVED = 19;
    /** 权限弹窗 */
    private BaseDialog permissionDialog;
    /** 权限提示 */
    private InfoItemView permissionTip;
    /**
     * Filled from getPermissions in initPermissionState; null means no runtime permission is
     * needed, and requestStoragePermission reads only its first entry.
     */
    private String[] permissions;
    /**
     * False while the permission tip is showing, so onFragmentVisible loads the list when the user
     * comes back with access; showFileList sets it true again, so later visibility changes do not
     * load a second time.
     */
    private boolean needsReload = true;

    /**
     * 是否需要管理所有文件权限
     */
    public boolean needsAllFilesAccess() {
        return false;
    }

    /**
     * 获取权限列表
     * 由子类覆盖返回所需权限
     */
    public String[] getPermissions() {
        // Null makes isPermissionGranted report true, so only the all-files check can hold up
        // loading.
        return null;
    }

    /**
     * 获取权限提示标题
     * 由子类覆盖自定义标题
     */
    public String getPermissionTipTitle() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * 获取权限提示详情
     * 由子类覆盖自定义详情
     */
    public String getPermissionTipDetail() {
        return "请前往开启管理文件存储权限";
    }

    /**
     * 获取对话框消息内容
     * 由子类覆盖返回消息内容
     */
    public String getDialogMessage() {
        return null;
    }

    /**
     * 获取删除确认消息
     */
    public abstract String getDeleteConfirmMessage();

    /**
     * 加载文件列表
     */
    public abstract void loadFiles();

    /**
     * 创建布局管理器
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * 获取适配器
     */
    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    /**
     * 删除确认后执行清理操作
     */
    public abstract void onDeleteConfirmed();

    @Override
    public boolean canShowToolbar() { return false; }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTip = findViewById(R.id.view_permission_tip);
        checkAllTab = findViewById(R.id.tab_check_all);
        checkAllTab.setOnTabCheckedListener(this::selectAll);
        initRecyclerView();
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteConfirmDialog);
        // The permission check and the first load run as a queued task rather than inline.
        // scheduleTaskRun runs whichever branch the permission check takes.
        enqueueTask(this::reloadData);
    }

    private void reloadData() {
        // The permission state must be settled before scheduleTaskRun, since it decides whether
        // loadFiles was called or the tip was shown.
        initPermissionState();
        scheduleTaskRun();
    }

    public void initPermissionState() {
        permissions = getPermissions();
        // Both checks must pass; for example, granted runtime permissions with missing all-files
        // access on Android 11+ still shows the tip.
        if (isPermissionGranted() && checkAllFilesAccess()) {
            loadFiles();
        } else {
            needsReload = false;
            // The tip replaces the list, and tapping it starts the same request flow as the
            // dialog's positive button.
            permissionTip.setInfo(getPermissionTipTitle(), getPermissionTipDetail(), this::onPermissionTipClick);
            permissionTip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Covers the user granting access in system settings and switching back without a result
        // arriving through onActivityResult.
        if (isVisible && !needsReload && isPermissionGranted() && checkAllFilesAccess()) {
            showFileList();
        }
    }

    private void onPermissionTipClick(View view) {
        checkPermissionAndRequest();
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());

        // getAdapter is called again by selectAll, updateCheckAllState and deleteItem, so it has
        // to return this same instance each time for the totals to match the rows.
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * 显示权限对话框
     */
    private void showPermissionDialog() {
        // Built once and reused; setCancelable(false) stops back-press and outside taps from
        // closing it.
        if (permissionDialog == null ) {
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() { return R.layout.pub_audit_4_dialog_file_permission; }

                @Override
                public void initContent() {
                    messageView.setText(getDialogMessage());
                }

                @Override
                public void onPositiveAction() {
                    checkPermissionAndRequest();
                }

                @Override
                public void onNegativeAction() {

                }
            };
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    /**
     * 检查权限并请求
     */
    private void checkPermissionAndRequest() {
        // All-files access is sought first; the runtime request follows only once it is present,
        // and onActivityResult continues the chain on return.
        if (!checkAllFilesAccess()) {
            openAllFilesAccessSettings();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * 检查所有文件访问权限
     */
    private boolean checkAllFilesAccess() {
        // True when the subclass does not ask for it, or on API levels below 30, where that access
        // does not exist; e.g. needsAllFilesAccess true on API 29 still returns true.
        return !needsAllFilesAccess() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
               Environment.isExternalStorageManager();
    }

    /**
     * 打开所有文件访问权限设置
     */
    private void openAllFilesAccessSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_ALL_FILES);
    }

    /**
     * 检查权限是否已授予
     */
    private boolean isPermissionGranted() {
        // Null permissions count as granted; otherwise PermissionUtils checks every entry.
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        // The MMKV key is built from the first permission only, so all permissions in the set
        // share one flag.
        final String rationaleKey = "rationale_" + permissions[0];
        String rationaleState = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        //已提示过说明且系统不再显示说明时,直接跳转至系统设置页面
        if (1 == MMKV.defaultMMKV().decodeInt(rationaleKey) && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            // 小米专用的权限编辑界面Intent，直接打开应用的权限管理界面
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                // A manufacturer-specific permission editor is tried first, used only when the
                // build reports that manufacturer and some activity resolves the intent.
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            // 检查是否有可用的Activity处理这个Intent
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                //常规跳转模式
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                // Falls back from the app-details screen to the general settings screen when
                // nothing handles the app-details intent.
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE_SETTINGS);
            }
        } else {
            // Runtime request path: a grant shows the list, a denial toasts the tip detail.
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            TipsView.hideTips(getActivity());
                            showFileList();
                        }

                        @Override
                        public void onDenied() {
                            TipsView.hideTips(getActivity());
                            AdvertModel.showToast(getPermissionTipDetail());
                        }
                    })
                    .rationale((activity, shouldRequest) -> {
                        // Records that a rationale was shown, so a later denial with no further
                        // rationale takes the settings branch above.
                        MMKV.defaultMMKV().encode(rationaleKey, 1);
                        shouldRequest.again(true);
                    })
                    .request();
            // The explanatory banner stays up while the system prompt is open; both callbacks hide
            // it.
            TipsView.showTips(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each return continues the chain: after the all-files screen missing runtime permissions
        // are requested, and after the app settings screen missing all-files access is opened; a
        // result that still lacks the checked access does nothing.
        if (requestCode == REQUEST_CODE_ALL_FILES && checkAllFilesAccess()) {
            // 从所有文件访问权限设置返回
            if (isPermissionGranted()) {
                showFileList();
            } else {
                requestStoragePermission();
            }
        } else if (requestCode == REQUEST_CODE_SETTINGS && isPermissionGranted()) {
            // 从应用设置返回
            if (checkAllFilesAccess()) {
                showFileList();
            } else {
                openAllFilesAccessSettings();
            }
        }
    }

    /**
     * 显示文件列表
     */
    private void showFileList() {
        // Set before loadFiles so onFragmentVisible will not load again; the dialog is dismissed
        // because this path can run while it is still up.
        needsReload = true;
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadFiles();
        permissionTip.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 全选/取消全选
     */
    private void selectAll(boolean isSelected) {
        // Totals are rebuilt from zero instead of adjusted. Example: rows of 10, 20 and 30 bytes
        // with the 30-byte row ignored give selectedCount 2 and selectedSize 30 when selecting,
        // and 0 and 0 when clearing.
        selectedCount = 0;
        selectedSize = 0;
        for (T item : getAdapter().getData()) {
            // Ignored rows keep their own selected flag and never enter the totals.
            if (item.isIgnoreType()) continue; // 忽略类型的项目跳过

            if (item.selected != isSelected) item.selected = isSelected;
            if (isSelected) {
                selectedSize += item.fileSize;
                selectedCount++;
            }
        }
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    /**
     * 项目选择状态变化
     */
    public void onItemSelected(T item, int position) {
        // Runs after the adapter has already flipped item.selected, so a newly selected 5 MB item
        // adds 1 and 5 MB, and a deselected one subtracts them.
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -(item.fileSize);
        updateDeleteButton();
        updateCheckAllState();
    }

    /**
     * 更新删除按钮状态
     */
    public void updateDeleteButton() {
        if (selectedCount > 0) {
            // formatFileSize renders the byte total in readable units for the button label.
            String sizeText = Formatter.formatFileSize(getApplicationContext(), selectedSize);
            String bottomTips = String.format("一键删除 (共%s)", sizeText);
            optimizeButton.setSelectedState(true, bottomTips);
        } else {
            optimizeButton.setSelectedState(false, "一键删除");
        }
    }

    /**
     * 更新全选状态
     */
    public void updateCheckAllState() {
        // The tab should be checked exactly when selectedCount plus ignoredCount equals the
        // adapter's item count; toggle runs only when the two disagree. Example: 8 rows, 1
        // ignored, 7 selected with the tab unchecked toggles it on.
        if (selectedCount + ignoredCount == getAdapter().getItemCount() && !checkAllTab.isChecked() ||
                selectedCount + ignoredCount != getAdapter().getItemCount() && checkAllTab.isChecked()) {
            checkAllTab.toggle();
        }
    }


    /**
     * 删除项目
     */
    public void deleteItem(T item) {
        // Both totals are decremented unconditionally, so callers should pass only selected items
        // or the counters drift.
        getAdapter().remove(item);
        selectedCount--;
        selectedSize -= item.fileSize;
        updateDeleteButton();
    }

    /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirmDialog() {
        // With nothing selected the button does nothing.
        if (selectedCount <= 0) return;

        // Created on first use and reused afterwards; the positive button hands the actual
        // deletion to onDeleteConfirmed.
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void initContent() {
                    titleView.setText(getDeleteConfirmMessage());
                }

                @Override
                public void onPositiveAction() {
                    onDeleteConfirmed();
                }

                @Override
                public void onNegativeAction() {
                }
            };
            deleteConfirmDialog.setCancelable(false);
        }

        deleteConfirmDialog.show();
    }

}
