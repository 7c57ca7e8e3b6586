/*
 * Lists installed apps in a four-column grid and starts the system uninstall flow for the ones the
 * user selects. loadFiles runs loadInstalledApps through AsyncLoader, and onAppsLoaded hands the
 * result to the adapter. The list skips system apps, updated system apps and this app itself.
 * onDeleteConfirmed replaces the shared items list with the selection and starts one uninstall
 * request per app, all with request code 18. Each returning result in onActivityResult pops the
 * last remaining entry of items. That entry is removed from the display when its package no longer
 * has a launch intent.
 */
package app.core.feature.filescan.ui.manager.base;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.async.task.AsyncLoader;


import app.core.feature.filescan.R;
import phone.optimize.feature.audit.bean.AppItem;

public class AppListFragment extends AbstractFileScanFragment<AppItem> {

    public static AppListFragment newInstance() {
        Bundle args = new Bundle();

        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created lazily in getAdapter and null until then, which is why onAppsLoaded checks it.
     */
    private AppScanAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // checkAllTab is set up by the base class's onCreateView, so the super call must come
        // first.
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 删除软件后的回调业务
        if (requestCode == 18) {
            // Request code 18 matches the uninstall intents started in onDeleteConfirmed. Each
            // result consumes one entry from the end of items, so the list shrinks by one per
            // returned result whatever the outcome.
            if (items != null && items.size() > 0) {
                AppItem tempItem = items.get(items.size() - 1);
                items.remove(items.size() - 1);
                // A null launch intent is taken to mean the package is gone, and only then is the
                // entry removed from the shown list.
                if (getActivity().getPackageManager().getLaunchIntentForPackage(tempItem.packageName) == null) {
                    deleteItem(tempItem);
                }
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Every app takes one of four equal cells, with no header rows.
        final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        return layoutManager;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的软件吗";
    }

    /**
     * Called when the final warning dialog is accepted.
     */
    @Override
    public void onDeleteConfirmed() {
        // Replaces the base class's items with the current selection so onActivityResult can work
        // through it one result at a time.
        items = adapter.getSelectedItems();
        for (AppItem item : items) {
            // 进行删除
            String pkgName = item.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);   //此行表示将要执行删除动作
            intent.setData(Uri.parse("package:" + pkgName));   //此处填充包名
            intent.putExtra("pkgName", pkgName);    //告诉我们要删除的应用的包名
            // Every intent is started in the same loop, so several uninstall screens can be
            // queued, each reporting back with code 18.
            startActivityForResult(intent, 18);
        }
    }

    @Override
    public AppScanAdapter getAdapter() {
        // Built once, with selection changes routed to the base class's onItemSelected.
        if (adapter == null) {
            adapter = new AppScanAdapter();
            adapter.setItemCallback(this::onItemSelected);
        }
        return adapter;
    }

    @Override
    public void loadFiles() {
        // A non-null listLiveData means a load is already running, so repeated calls start nothing
        // new until onAppsLoaded clears it.
        if (listLiveData == null) {
            listLiveData = AsyncLoader.<List<AppItem>>load(() -> {
                        //加载前
                    },
                    //加载调用
                    () -> loadInstalledApps(),
                    // 加载结束
                    result -> onAppsLoaded(result));
        }
    }

    private void onAppsLoaded(List<AppItem> result) {
        // Drops the result if the fragment was destroyed before loading finished, which avoids
        // touching a detached view.
        if (isFragmentDestory()) {
            return;
        }
        listLiveData = null;
        if (adapter != null) {
            adapter.setNewData(result);
        }
    }

    private List<AppItem> loadInstalledApps() throws Exception {
        PackageManager pm;

        // getActivity() must be non-null here, so this relies on the fragment still being attached
        // while AsyncLoader runs the load.
        pm = getActivity().getPackageManager();
        List<ApplicationInfo> appInfos;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 获取系统的所有app
            appInfos = pm.getInstalledApplications((PackageManager.ApplicationInfoFlags.of(PackageManager.GET_UNINSTALLED_PACKAGES)));
        } else {
            appInfos = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        }

        List<AppItem> scanItems = new ArrayList<>();
        // When the full query returns zero or one entry, the code queries launcher activities
        // instead on API 33 and above, and returns an empty list on older versions.
        if (appInfos != null && appInfos.size() > 1) {
            for (ApplicationInfo applicationInfo : appInfos) {
                AppItem item = buildAppItem(pm, applicationInfo);
                if (item != null) {
                    scanItems.add(item);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent launchIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> list;
            if (Build.VERSION.SDK_INT >= 33) {
                list = pm.queryIntentActivities(launchIntent, PackageManager.ResolveInfoFlags.of(PackageManager.GET_UNINSTALLED_PACKAGES));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                list = pm.queryIntentActivities(launchIntent, PackageManager.GET_UNINSTALLED_PACKAGES);
            } else {
                list = pm.queryIntentActivities(launchIntent, 131072);
            }
            if (list != null && list.size() > 0) {
                for (ResolveInfo info : list) {
                    // Entries without activity info give a null ApplicationInfo, and buildAppItem
                    // rejects those.
                    ApplicationInfo applicationInfo = info.activityInfo == null ? null : info.activityInfo.applicationInfo;
                    AppItem item = buildAppItem(pm, applicationInfo);
                    if (item != null) {
                        // Only this launcher path presets each item's selection from the check-all
                        // tab. Items from the first path keep AppItem's default.
                        item.selected = checkAllTab.isChecked();
                        scanItems.add(item);
                    }
                }
            }
        }
        return scanItems;
    }

    private AppItem buildAppItem(PackageManager pm, ApplicationInfo applicationInfo) {
        // A null ApplicationInfo yields a null name that fails the isEmpty test. Short-circuit
        // evaluation then keeps applicationInfo.flags from being read.
        String packageName = applicationInfo == null ? null : applicationInfo.packageName;
        if (TextUtils.isEmpty(packageName) || packageName.equals(getActivity().getPackageName())
                || isSystemApp(applicationInfo.flags)) {
            return null;
        }
        try {
            // Any exception while loading the label, icon or size drops this app, which returns
            // null.
            AppItem appInfo = new AppItem(packageName);
            appInfo.title = applicationInfo.loadLabel(pm).toString();
            appInfo.icon = applicationInfo.loadIcon(pm);
            // The size is the length of the base APK at sourceDir. It is 0 when sourceDir is
            // empty, and File.length also gives 0 for a missing file.
            appInfo.fileSize = TextUtils.isEmpty(applicationInfo.sourceDir) ? 0 : new File(applicationInfo.sourceDir).length();
            return appInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断是否是系统应用
     */
    private boolean isSystemApp(int flag) {
        //ApplicationInfo.FLAG_SYSTEM表示系统的
        //ApplicationInfo.FLAG_UPDATED_SYSTEM_APP表示我们手机中原本是系统，后来更新的
        return (flag & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM ||
                (flag & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }
}
