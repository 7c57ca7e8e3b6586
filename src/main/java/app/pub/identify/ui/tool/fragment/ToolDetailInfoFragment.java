/*
 * Shows a vertical list of FaqItem entries read from a bundled asset JSON file chosen by the tool
 * type given to newInstance. onCreateView reads the "type" argument, binds the RecyclerView, then
 * builds the list. Type 4 reads data/gradienterData.json, type 3 reads data/compassData.json, and
 * any other type leaves the list data null; the toolbar is hidden.
 */
package app.pub.identify.ui.tool.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import app.camera2.FileHelper;
import app.camera2.JsonUtils;

import app.core.base.ui.fragment.BaseFragment;
import app.pub.identify.R;
import app.identify.main.ui.tool.adapter.ToolDetailAdapter;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.app.converter.data.tool.FaqItem;

/**
 * 工具详情Fragment - 显示水平仪/指南针的详细资料
 * 
 * 功能：
 * 1. 根据type加载对应的JSON数据（gradienterData.json / compassData.json）
 * 2. 展示资料列表
 */
public class ToolDetailInfoFragment extends BaseFragment {

    private RecyclerView detailRecyclerView;
    /**
     * Stays 0 when there are no arguments and becomes -1 when the key is missing; in both cases no
     * asset is read.
     */
    private int toolType;

    public static ToolDetailInfoFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreateView.
        bundle.putInt("type", type);
        ToolDetailInfoFragment fragment = new ToolDetailInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            toolType = getArguments().getInt("type", -1);
        }
        initViews();
        setupDetailList();
    }

    private void initViews() {
        detailRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    @Override
    public boolean canShowToolbar() {
        return false;
    }

    private void setupDetailList() {
        List<FaqItem> data = null;
        String jsonPath = null;
        
        // 根据工具类型确定数据文件
        if (toolType == 4) {
            jsonPath = "data/gradienterData.json";
        } else if (toolType == 3) {
            jsonPath = "data/compassData.json";
        }
        
        // Also covers the null path left by unmatched types, so FileHelper is only asked for one
        // of the two known files.
        if (!StringUtils.isEmpty(jsonPath)) {
            String jsonStr = FileHelper.readAssetText(jsonPath);
            // The anonymous TypeToken subclass keeps the generic type List<FaqItem>, so Gson
            // builds FaqItem elements.
            Type type = new TypeToken<List<FaqItem>>() {}.getType();
            data = JsonUtils.fromJson(jsonStr, type);
        }
        
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        detailRecyclerView.addItemDecoration(new ListSpacingDecoration(
                SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
        // The adapter receives the list even when it is null for an unmatched type.
        detailRecyclerView.setAdapter(new ToolDetailAdapter(data));
    }
}
