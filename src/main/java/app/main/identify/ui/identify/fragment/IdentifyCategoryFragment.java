/*
 * Shows a vertical list of five identify categories and starts the camera scan flow from it. Items
 * come from two parallel resource arrays, and every tap, whichever item it hits, takes the same
 * path: a daily count check through HistoryDbManager, then a camera permission dialog, then
 * ScanCameraActivity once permission is granted. Setting up the list also asks TokenManager for a
 * new access token for type 2 when one is needed.
 */
package app.main.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.feature.HistoryDbManager;
import app.feature.TokenManager;

import app.core.base.ui.fragment.BaseFragment;
import app.modules.recognize.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import app.core.identify.ui.identify.scan.camera.ScanCameraActivity;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.audit.AuditScanAdapter;
import weather.app.core.bean.GridItem;

public class IdentifyCategoryFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private List<GridItem> gridItems;
    private AuditScanAdapter adapter;

    /**
     * Parallel to iconResIds: entry i of each array makes item i. loadItems loops over this
     * array's length, so iconResIds needs at least as many entries or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] titleResIds = new int[]{R.string.pub_identify_identify_goods, R.string.pub_identify_identify_flowers_and_plants, R.string.pub_identify_identify_building, R.string.pub_identify_identify_landmark, R.string.pub_identify_identify_dishes};

    private int[] iconResIds = new int[]{R.drawable.pub_identify_4_goods_icon, R.drawable.pub_identify_4_flowers_plants_icon, R.drawable.pub_identify_4_building_icon, R.drawable.pub_identify_4_landmark_icon, R.drawable.pub_identify_4_dishes_icon};

    private CameraPermissionDialog permissionDialog;

    private void openScanActivity() {
        Intent intent = new Intent(getContext(), ScanCameraActivity.class);
        startActivity(intent);
    }

    private void loadItems() {
        if (gridItems == null) {
            gridItems = new ArrayList<>();
        }
        // Clearing the reused list keeps a repeated call from appending a second copy of the
        // items.
        gridItems.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            GridItem item = new GridItem(-1, getString(titleResIds[i]), iconResIds[i]);
            gridItems.add(item);
        }
        // Guards a call made before setupRecycler creates the adapter; setupRecycler itself calls
        // this method right after setAdapter.
        if (adapter != null) {
            adapter.setItems(gridItems);
        }
    }

    public static IdentifyCategoryFragment newInstance() {
        Bundle args = new Bundle();

        IdentifyCategoryFragment fragment = new IdentifyCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first, since setupRecycler uses recyclerView.
        initViews();
        bindListeners();
        setupRecycler();
    }

    private void bindListeners() {

    }

    private void setupRecycler() {
        // The listener receives no position, so each category item leads to the same check and
        // dialog.
        adapter = new AuditScanAdapter(new AuditScanAdapter.ScanListener() {
            @Override
            public void onClick() {
                // When the check reports the limit, only a toast is shown, and neither the dialog
                // nor the scanner opens.
                boolean reachedLimit = HistoryDbManager.getInstance().checkDailyCount(2, 15);
                // 检查次数
                if (reachedLimit) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    showPermissionDialog();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        loadItems();
        // 图像识别刷新token
        if (TokenManager.getInstance().needsRefresh(2)) {
            // No callback is passed, so the list is usable without waiting for the token.
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
    }


    /**
     * 显示权限提示弹窗
     */
    private void showPermissionDialog() {
        // The dialog and its callback are created once and reused on later taps; the scanner
        // starts only when the callback reports granted.
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
            permissionDialog.setPermissionCallback(granted -> {
                if (granted) {
                    openScanActivity();
                }
            });
        }
        // Showing a dialog fragment that is already added throws IllegalStateException, and a
        // detached fragment or a destroyed child manager cannot host it, so repeated or late taps
        // are ignored.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }
}
