/*
 * Displays the results of one measurement passed in through the launching Intent: a main height
 * value plus a two-column grid of four further results. onPageCreate reads the five string extras
 * first, then finds views, sets click handlers and fills the grid, so initData sees the extras.
 * The back and re-measure buttons both send a statistics event tagged with a function name before
 * finishing, and the error row opens MeasureErrorActivity.
 */
package com.app.identify.ui.identify.activity.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;


import app.data.AdConfig2;

import app.dialog.DialogBuilder;

import app.feature.IdentifyHelper;

import app.service.ServiceRegistry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.app.identify.R;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.main.identify.module.identify.measure.dialog.MeasureErrorDialog;
import com.app.identify.ui.identify.adapter.MeasureResultAdapter;

/**
 * 测量结果页面
 */
public class MeasureResultActivity extends BaseActivity {

    /**
     * Holds the four grid values by index; position i pairs with titleIds[i] and resultIconIds[i],
     * so these three arrays must keep the same order and a length of four.
     */
    private String[] values;
    private int[] titleIds = {R.string.pub_identify_horizontal_distance, R.string.pub_identify_body_height, R.string.pub_identify_look_up, R.string.pub_identify_look_down};
    private int[] backgroundIds = {
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };
    private int[] iconIds = {
            R.drawable.pub_identify_4_measure_height_icon
            , R.drawable.pub_identify_4_measure_distance_icon
            , R.drawable.pub_identify_4_body_height_icon
            , R.drawable.pub_identify_4_look_up_icon
            , R.drawable.pub_identify_4_look_down_icon

    };

    private ImageView backButton;
    private LinearLayout errorLayout;
    private RecyclerView resultList;
    private TextView measureHeightView;
    private TextView againView;

    private MeasureErrorDialog tipDialog;

    /**
     * 测量高度
     */
    private String measureHeight;
    /**
     * 水平距离
     */
    private String measureDistance;
    /**
     * 身高
     */
    private String bodyHeight;
    /**
     * 仰角
     */
    private String lookUpAngle;
    /**
     * 俯角
     */
    private String lookDownAngle;

    /**
     * Each AdConfig2 carries one grid cell: the measured value in appKey, the title text in
     * placement and the icon resource in slot.
     */
    private List<AdConfig2> resultItems;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public void onPageCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check; the
        // fullscreen layout flag lets the content extend under the status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Any extra may be absent and leave its field null; initData replaces an empty height with
        // "0", while the other four values reach the grid unchanged.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        initViews();
        initListeners();
        initData();
    }

    private void initViews()  {
        backButton = findViewById(R.id.iv_back);
        errorLayout = findViewById(R.id.ll_error);
        resultList = findViewById(R.id.rv_result);
        againView = findViewById(R.id.tv_again);
        measureHeightView = findViewById(R.id.tv_value);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(errorLayout, this::openErrorActivity);
        QfqFunctionUtil.setClickEvent(againView, this::onAgainClicked);

    }

    // 重测
    private void onAgainClicked() {
        // Index 7 selects the function name sent with the event; if no name comes back, the event
        // is skipped but the page still closes.
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc","measAgain").send();
        }
        // Only closes this page; no new measurement screen is started here.
        finish();
    }

    private void reportInteraction() {
        if (ServiceRegistry.getResultService() != null) {
            DialogBuilder v = new DialogBuilder(this);
            v.setHeader("ranging_result_interaction");
            ServiceRegistry.getResultService().saveOrCopyResult(v, null);
        }
    }

    /**
     * Starts the error explanation page with no extras, since MeasureErrorActivity builds its own
     * fixed content.
     */
    private void openErrorActivity() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
    }

    // 初始化数据
    //region 初始化数据
    private void initData()  {
        // Logs that the result page was shown, once per initData call.
        QfqStatistics.create("measure_function").params("measure_function","result").send();
        // An empty or missing height shows "0" rather than leaving the view blank.
        if (StringUtils.isEmpty(measureHeight)) {
            measureHeightView.setText("0");
        } else {
            measureHeightView.setText(measureHeight);
        }
        if (values == null) {
            values = new String[4];
        }
        values[0] = measureDistance;
        values[1] = bodyHeight;
        values[2] = lookUpAngle;
        values[3] = lookDownAngle;

        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        resultItems.clear();
        // Iterates values.length, which is 4; a longer values array would read past the ends of
        // titleIds and resultIconIds.
        for (int i = 0; i < values.length; i++) {
            AdConfig2 resultModel = new AdConfig2();
            resultModel.setAppKey( values[i]);
            resultModel.setPlacement( getResources().getString(titleIds[i]));
            resultModel.setSlot( resultIconIds[i]);
            resultItems.add(resultModel);
        }
        // Two columns, matching the span count of 2 given to GridSpacingDecoration below, which
        // uses 12dp converted to pixels as the gap.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        MeasureResultAdapter resultAdapter = new MeasureResultAdapter( resultItems, this);
        resultList.setAdapter(resultAdapter);
        resultList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
    }
    //endregion

    private int[] resultIconIds = {
            R.drawable.pub_identify_4_measure_result_distance_icon
            , R.drawable.pub_identify_4_measure_result_body_height_icon
            , R.drawable.pub_identify_4_measure_result_look_up_icon
            , R.drawable.pub_identify_4_measure_result_look_down_icon
    };

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    private void onBackClicked() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            // Same pattern as onAgainClicked, differing only in the measure_desc value sent.
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc","clickback4").send();
        }
        finish();
    }

}
