/*
 * List screen for five everyday tools: it builds menu items from three parallel resource arrays,
 * shows them in a vertical RecyclerView and starts the matching activity on click. Items are
 * numbered from 1 in array order, and the click handler switches on those numbers. The protractor
 * and mirror need the camera. If that permission is not yet granted, a tip dialog is shown, and
 * its callback opens the tool only when permission is reported as granted.
 */
package app.pub.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import callback.PermissionCallback;

import app.core.base.ui.fragment.BaseFragment;
import app.pub.identify.R;
import app.module.identify.ui.tools.activity.RuleActivity;
import app.module.identify.ui.tools.activity.ProtractorActivity;
import app.module.identify.ui.tools.activity.FlashLightActivity;
import app.module.identify.ui.tools.activity.DailyCounterActivity;
import app.module.identify.ui.tools.activity.MirrorActivity;
import app.pub.identify.ui.tool.adapter.ToolAdapter;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionTipDialog;
import weather.app.core.bean.MenuItem;

public class ToolListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ToolAdapter adapter;
    private List<MenuItem> tools;
    /**
     * The three arrays are read index by index in loadTools, so they must keep the same length and
     * order. The loop runs to titleResIds.length, so a shorter bgResIds or iconResIds would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] titleResIds = new int[]{
            R.string.pub_identify_ruler, R.string.pub_identify_protractor,
            R.string.pub_identify_mirror, R.string.pub_identify_flashlight,
            R.string.pub_identify_counter
    };
    private int[] bgResIds = new int[]{
            R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg, R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg, R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg
    };
    private int[] iconResIds = new int[]{
            R.drawable.pub_identify_4_rule, R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_mirror, R.drawable.pub_identify_4_flashlight,
            R.drawable.pub_identify_4_counter
    };
    /**
     * Created on the first camera-permission prompt and reused after that.
     */
    private CameraPermissionTipDialog permissionDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The view must be bound first, because setupRecyclerView uses recyclerView straight away.
        bindViews();
        setupRecyclerView();
    }

    public static ToolListFragment newInstance() {
        Bundle args = new Bundle();
        ToolListFragment fragment = new ToolListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        adapter = new ToolAdapter();
        adapter.setListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);
        // Loaded after the adapter field is set, so the null check in loadTools passes and the
        // items reach the list.
        loadTools();
    }

    private void loadTools() {
        // The list is reused and cleared, so calling this again rebuilds the five items instead of
        // appending duplicates.
        if (tools == null) {
            tools = new ArrayList<>();
        }
        tools.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            // Ids start at 1: index 0 (ruler) gets 1 and index 4 (counter) gets 5, matching the
            // case values in onItemClick.
            MenuItem item = new MenuItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgResIds[i]);
            item.setIconResId(iconResIds[i]);
            tools.add(item);
        }
        if (adapter != null) {
            adapter.setItems(tools);
        }
    }

    private void onItemClick(int position) {
        // Values outside 1 to 5 match no case and do nothing. Ruler, flashlight and counter open
        // directly; only 2 and 3 go through the camera check.
        switch (position) {
            case 1:
                Intent intent = new Intent(getContext(), RuleActivity.class);
                startActivity(intent);
                break;
            case 2:
            case 3:
                // 量角器和镜子需要相机权限
                onToolClick(position);
                break;
            case 4://手电筒
                Intent intent1 = new Intent(getContext(), FlashLightActivity.class);
                startActivity(intent1);
                break;
            case 5:// 计数器
                Intent intent2 = new Intent(getContext(), DailyCounterActivity.class);
                startActivity(intent2);
                break;
        }
    }

    private void onToolClick(int position) {
        // With permission already granted the tool opens at once; otherwise the tip dialog
        // decides.
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            openTool(position);
        } else {
            showPermissionDialog(position);
        }
    }

    private void openTool(int position) {
        // Only the two camera tools are handled here; any other value is ignored.
        switch (position) {
            case 2:// 量角器
                Intent intent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(intent);
                break;
            case 3:// 镜子
                startActivity(new Intent(getContext(), MirrorActivity.class));
                break;
        }
    }

    /**
     * 显示权限弹窗
     */
    private void showPermissionDialog(int position) {
        if (permissionDialog == null) {
            // The tip text is fixed when the dialog is first built.
            permissionDialog = new CameraPermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // The callback is replaced on every call and captures this tap's position, so a grant
        // opens the tool tapped last and a denial does nothing.
        permissionDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean permissionStatus) {
                if (permissionStatus) {//获取权限
                    openTool(position);
                }
            }
        });
        // Skips showing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added, for example after a quick second tap.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }
}
