/*
 * Builds a vertical list of five daily tools from three parallel resource arrays and routes taps
 * by item id. Ids 1 to 5 are assigned by list position, and the adapter reports the tapped id
 * through an IntCallback. Id 1 opens the ruler screen directly, while ids 2 to 5 go through a
 * camera permission check first. Without permission, a tip dialog is shown, and its callback calls
 * openTool once the result is true. On view creation the fragment also asks TokenManager to fetch
 * access tokens for types 1 and 2 when those need refreshing.
 */
package app.pub.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.feature.TokenManager;

import app.settings.IntCallback;

import callback.PermissionCallback;

import app.core.base.ui.fragment.BaseFragment;
import app.pub.identify.R;
import app.module.identify.ui.tools.activity.RuleActivity;
import app.module.identify.ui.tools.activity.ProtractorActivity;
import app.pub.identify.ui.tool.adapter.DailyToolAdapter;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import app.pub.identify.ui.ocr.album.OcrCameraActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.IdentifyCameraActivity2;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionTipDialog;
import weather.app.core.bean.MenuItem;

/**
 * 日常工具Fragment - 显示直尺、量角器、植物/动物/文字识别等工具
 * 
 * 功能：
 * 1. 显示日常工具列表
 * 2. 按需刷新Token
 * 3. 处理工具点击跳转
 */
public class DailyToolFragment extends BaseFragment {

    private RecyclerView contentRecyclerView;
    private DailyToolAdapter dailyToolAdapter;
    /**
     * Created on the first tap that lacks camera permission and reused after that; only its
     * callback is replaced on each tap.
     */
    private CameraPermissionTipDialog permissionTipDialog;

    /**
     * The three arrays are parallel: index i describes the tool with id i + 1. Reordering one
     * without the others mismatches titles, icons and backgrounds. The icon and background arrays
     * must be at least as long as this one, because the loop is bounded by this array's length.
     */
    private int[] titleResIds = {
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_word_identify
    };
    private int[] iconResIds = {
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_plant_icon_daily_tool,
            R.drawable.pub_identify_4_animal_icon_daily_tool,
            R.drawable.pub_identify_4_word_icon_daily_tool
    };
    private int[] bgResIds = {
            R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg,
    };

    public static DailyToolFragment newInstance() {
        Bundle bundle = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        initToolItems();
    }

    private void initRecyclerView() {
        contentRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        contentRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), LinearLayoutManager.VERTICAL, false));
        dailyToolAdapter = new DailyToolAdapter();
        // The result is the MenuItem id set in initToolItems, so the cases here must match the id
        // order of the resource arrays.
        dailyToolAdapter.setListener(new IntCallback() {
            @Override
            public void onResult(int result) {
                switch (result) {
                    case 1: {
                        Intent intent = new Intent(getContext(), RuleActivity.class);
                        startActivity(intent);
                        break;
                    }
                    // Cases 2 to 5 fall through to one shared call, so openTool uses the tool id
                    // itself to pick the destination.
                    case 2:
                        // 量角器
                    case 3:
                        // 植物识别
                    case 4:
                        // 动物识别
                    case 5:
                        // 文字识别
                        openToolWithCameraCheck(result);
                        break;
                }
            }
        });
        contentRecyclerView.setAdapter(dailyToolAdapter);
    }

    /**
     * 初始化工具列表，必要时刷新Token
     */
    private void initToolItems() {
        // Passing null means no result is awaited here, and each fetch runs only when needsRefresh
        // reports true for that type.
        if (TokenManager.getInstance().needsRefresh(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (TokenManager.getInstance().needsRefresh(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }

        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            // Ids start at 1, so index 0 (the ruler) becomes id 1 and index 4 becomes id 5.
            MenuItem item = new MenuItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgResIds[i]);
            items.add(item);
        }
        // initRecyclerView runs before this method in onCreateView, so the adapter is normally set
        // by this point.
        if (null != dailyToolAdapter) {
            dailyToolAdapter.setItems(items);
        }
    }

    /**
     * 带相机权限检查的工具打开
     */
    private void openToolWithCameraCheck(int typeId) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(typeId);
        } else {
            showCameraPermissionTip(typeId);
        }
    }

    /**
     * 显示相机权限提示弹窗
     */
    private void showCameraPermissionTip(int typeId) {
        if (permissionTipDialog == null) {
            String content = getResources().getString(R.string.pub_identify_authorization_tip_content);
            permissionTipDialog = new CameraPermissionTipDialog(content);
        }
        // The callback is replaced on every call, so the reused dialog opens the tool from the
        // latest tap rather than the first.
        permissionTipDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    openTool(typeId);
                }
            }
        });
        // Showing is skipped when the fragment is detached, when its child manager is destroyed,
        // or when the dialog is already added. A repeated tap while the dialog is up therefore
        // only updates its callback.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * 根据工具类型跳转到对应页面（无权限检查）
     */
    private void openTool(int typeId) {
        switch (typeId) {
            case 2:
                // 量角器
                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(protractorIntent);
                break;
            case 3:
            case 4:
                // 植物识别 / 动物识别
                Intent identifyIntent = new Intent(getContext(), IdentifyCameraActivity2.class);
                // Both identify tools pass the same type list and differ only in IDENTIFY_TYPE,
                // which is mapped from the tool id: 3 gives 4, and 4 gives 5.
                identifyIntent.putExtra("typeIds", new int[]{4, 5});
                identifyIntent.putExtra("isFromDailyTool", true);
                identifyIntent.putExtra("IDENTIFY_TYPE", typeId == 3 ? 4 : 5);
                startActivity(identifyIntent);
                break;
            case 5:
                // 文字识别
                OcrCameraActivity.startFromDailyTool(getContext());
                break;
        }
    }
}
