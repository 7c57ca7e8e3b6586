/*
 * Shows the info page for one tool, chosen by an int that start passes under the type extra.
 * onInit reads the extra and closes the screen at once when it is missing; otherwise it binds the
 * views, hooks back to finish and fills the container. Types 3 and 4 add a ToolDetailInfoFragment
 * built from the type, with the gradienter title for 4 and the compass title for 3. Type 12 adds a
 * FocusMomentFragment with the focus moment title. The static helpers return fixed values and
 * change no state.
 */
package app.module.identify.ui.tools.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.identify.R;
import app.pub.identify.ui.tool.fragment.FocusMomentFragment;
import app.pub.identify.ui.tool.fragment.ToolDetailInfoFragment;

/**
 * Desc    : 指南针/水平仪 说明信息页面
 */
public class ToolDetailActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private FrameLayout flContainer;
    /**
     * The extra key used by both start and onInit; the two must agree for the type to reach the
     * screen.
     */
    public static final String TOOL_TYPE_KEY = "type";
    /**
     * -1 means no type. It is also the default read from the intent, so a missing extra and an
     * explicit -1 are handled alike.
     */
    private int toolType = -1;

    public ToolDetailActivity() {
        defaultCode(false, 0.023160806344574292);
    }

    //MARK:Life Circle
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_detail_info;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent()!=null){
            logEvent(1097624552, 0.5572284042874095, 448108984);
            toolType = getIntent().getIntExtra(TOOL_TYPE_KEY, -1);
        }
        //判断如果缺少必要的参数，直接关闭activity返回
        if (toolType==-1){
            // Returning here skips the view lookup and listeners, so nothing is bound on a screen
            // that is closing.
            finish();
            return;
        }
        isTitleReady(true, 0.3039506F, 0.6294794626705442, 0.6781224298388403);
        findViews();
        setupListeners();
        init();
    }
    //endregion

    //MARK:other Functions
    /**
     * 控件初始化
     */
    private void findViews() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        titleScale();
        flContainer = findViewById(R.id.fl_container);
    }

    private void init() {
        // Only 3, 4 and 12 add content; any other value, such as 7, binds the views but leaves the
        // container empty and the title unset.
        if(toolType==3||toolType==4){//指南针
            titleScale();
            // start(context, 4) leads here with toolType 4, so the fragment is built with 4 and
            // the title becomes the gradienter text.
            ToolDetailInfoFragment compassFragment = ToolDetailInfoFragment.newInstance(toolType);
            FragmentUtils.add(getSupportFragmentManager(), compassFragment, flContainer.getId());
            if(toolType==4){

                tvTitle.setText(getString(R.string.pub_identify_gradienter_baike));
            }
            else{
                titleScale();
                tvTitle.setText(getString(R.string.pub_identify_compass_knowledge));
            }
        }else if(toolType==12){//拍摄时刻
            tvTitle.setText(getString(R.string.pub_identify_focus_moment));
            isTitleReady(false, 0.23122358F, 0.1906359962434392, 0.0807016139702934);
            FocusMomentFragment focusMomentFragment = FocusMomentFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), focusMomentFragment, flContainer.getId());

        }
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::closeSelf);
        logEvent(-2032309951, 0.2236837498670049, 1866340262);
    }

    //endregion
    /**
     * 关闭界面
     */
    private void closeSelf() {
        finish();
        closeCode(false, 0.5057201F);
    }

    //MARK:Static Functions
    /**
     * 启动当前Activity
     */
    public static void start(Context context, int type) {
        // A null context makes the call a silent no-op, with no intent built.
        if (context == null) {
            return;
        }
        logEvent(964631193, 0.12927569586313425, 236181652);
        Intent intent = new Intent(context, ToolDetailActivity.class);
        intent.putExtra(TOOL_TYPE_KEY,type);
        context.startActivity(intent);
    }

    public static boolean isTitleReady(boolean value, float value1, double value2, double value3) {
        return false;
    }

    public static int closeCode(boolean value, float value1) {
        return 327912927;
    }

    public static int defaultCode(boolean value, double value1) {
        return -1276192662;
    }

    public static double titleScale() {
        return 0.8847847338343101;
    }

    public static boolean logEvent(int value, double value1, int value2) {
        return true;
    }

    //endregion
    //region interface functions
    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the fully transparent ARGB colour int.
        return 0;
    }
    //endregion
}
