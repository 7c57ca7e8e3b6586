package app.pub.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.feature.IdentifyHelper;
import app.feature.TokenManager;

import app.settings.IntCallback;

import callback.PermissionCallback;

import app.core.base.ui.fragment.BaseFragment;
import identify.app.module.R;
import app.module.identify.ui.tools.activity.FlashLightActivity;
import app.identify.main.ui.tool.adapter.DailyToolAdapter;
import app.pub.identify.ui.widget.decoration.StaggeredSpacingDecoration;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.IdentifyCameraActivity2;
import app.main.identify.ui.identify.page.certificate.CertificateScanActivity;
import app.client.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionTipDialog;
import com.app.identify.ui.identify.dialog.ReachedLimitDialog;
import weather.app.core.bean.MenuItem;

/**
 * Grid of five daily tools in two staggered columns. The flashlight opens directly; every other
 * tool, including types 7 and 11, goes through the camera permission check before it opens.
 */
public class DailyTool3Fragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter toolAdapter;

    /**
     * The title, background, icon and type arrays are read by index together. The loop runs to
     * typeIds.length, so all four must stay the same length and in the same order.
     */
    private int[] titleResIds = new int[]{
            R.string.pub_identify_ar_measure,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_id_card_identify,
            R.string.pub_identify_flashlight
    };

    private int[] bgResIds = new int[]{
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
    };

    private int[] iconResIds = new int[]{
            R.drawable.pub_identify_4_daily_tool_measure_icon,
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            R.drawable.pub_identify_4_daily_tool_car_icon,
            R.drawable.pub_identify_4_daily_tool_id_card_icon,
            R.drawable.pub_identify_4_daily_tool_flash_icon
    };

    // Tool type ids, in the same order as the title, background and icon arrays
    private int[] typeIds = new int[]{7, 11, 6, 100, 5};

    private CameraPermissionTipDialog permissionTipDialog;
    private ReachedLimitDialog reachedLimitDialog;

    public static DailyTool3Fragment newInstance() {
        Bundle args = new Bundle();
        DailyTool3Fragment fragment = new DailyTool3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        loadToolItems();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        
        // The span count of 2 here must match the span count passed to StaggeredSpacingDecoration
        // below, or the spacing is worked out for the wrong number of columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2, RecyclerView.VERTICAL));

        toolAdapter = new DailyToolAdapter();
        toolAdapter.setListener(new IntCallback() {
            @Override
            public void onResult(int type) {
                // Type 5 (flashlight) skips the permission check. openTool has no case for it, so
                // routing it there would do nothing.
                if (type == 5) {
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                    return;
                }
                checkPermissionForTool(DailyTool3Fragment.this, type);
            }
        });
        recyclerView.setAdapter(toolAdapter);
    }

    private void loadToolItems() {
        // Each token fetch is started with a null callback and is not awaited. The menu is built
        // straight after, whether or not the fetch has finished.
        if (TokenManager.getInstance().needsRefresh(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (TokenManager.getInstance().needsRefresh(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }

        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < typeIds.length; i++) {
            MenuItem item = new MenuItem(typeIds[i]);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgResIds[i]);
            item.setIconResId(iconResIds[i]);
            // The view type is a layout id. Type 7 gets the measure layout, 11 and 6 share one
            // layout, and 100 and 5 fall through to the v2 layout. A new type id lands in v2
            // unless it gets its own case.
            switch (typeIds[i]) {
                case 7:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11:
                case 6:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            items.add(item);
        }
        if (toolAdapter != null) {
            toolAdapter.setToolItems(items);
        }
    }

    private void showReachedLimitDialog() {
        if (reachedLimitDialog == null) {
            reachedLimitDialog = new ReachedLimitDialog();
        }
        // Showing a dialog that is already added, or showing through a destroyed manager, throws.
        // Both cases return quietly instead.
        if (getChildFragmentManager().isDestroyed() || reachedLimitDialog.isAdded()) {
            return;
        }
        reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
    }

    private void showPermissionTip(int toolType) {
        // The dialog is built only once and then reused by later calls; its callback is set on
        // every call, so an allow opens the tool tapped this time.
        if (permissionTipDialog == null) {
            String content = getResources().getString(R.string.pub_identify_authorization_tip_content);
            permissionTipDialog = new CameraPermissionTipDialog(content);
        }
        permissionTipDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean allow) {
                if (allow) {
                    proceedWithTool(DailyTool3Fragment.this, toolType);
                }
            }
        });
        // isAdded is checked first because getChildFragmentManager throws when the fragment is not
        // attached.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionTipDialog.isAdded()) {
            return;
        }
        permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
    }

    public static void checkPermissionForTool(DailyTool3Fragment fragment, int toolType) {
        fragment.checkCameraPermissionAndOpen(toolType);
    }

    public static void proceedWithTool(DailyTool3Fragment fragment, int toolType) {
        fragment.openTool(toolType);
    }

    /**
     * This does not recheck camera permission. Callers reach it only after the permission is
     * granted or the tip dialog reports allow.
     */
    private void openTool(int toolType) {
        Intent intent;
        switch (toolType) {
            case 100:
                // The certificate scan opens only while scans remain for type 100. Otherwise the
                // limit dialog is shown instead.
                if (IdentifyHelper.getInstance().hasScansLeft(100)) {
                    intent = new Intent(getContext(), CertificateScanActivity.class);
                    intent.putExtra("certificate_type", 100);
                    intent.putExtra("isDailyTool", true);
                    startActivity(intent);
                } else {
                    showReachedLimitDialog();
                }
                break;
            case 6:
                intent = new Intent(getContext(), IdentifyCameraActivity2.class);
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;
            case 7:
                IdentifyHelper.getInstance().openSensorActivity(getContext(), true);
                break;
            case 11:
                intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void checkCameraPermissionAndOpen(int toolType) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(toolType);
        } else {
            showPermissionTip(toolType);
        }
    }
}
