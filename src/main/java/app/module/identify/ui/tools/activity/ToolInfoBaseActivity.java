/*
 * Base for tool screens that show a title and an optional instructions dialog; subclasses supply
 * the title text and the instruction text. Right after super.onCreate it looks up the back, title
 * and instructions views. Each of these views is null-checked, so a subclass layout may leave any
 * of them out. Back finishes the screen, and the instructions icon opens a dialog built from
 * getTipContent. The static helpers return fixed values and change no state.
 */
package app.module.identify.ui.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;


import app.core.base.ui.fragment.BaseActivity;
import app.main.identify.R;
import com.velladex.identify.module.tool.dialog.ToolInstructionDialog;

/**
 *描述：工具信息页面，显示标题和使用说明
 */
public abstract class ToolInfoBaseActivity extends BaseActivity {

    private ImageView ivBack;//返回
    private TextView tvTitle;//标题
    /**
     * Built from the class literal, so the value is ToolInfoBaseActivity in every subclass, not
     * the subclass name.
     */
    public String tag = ToolInfoBaseActivity.class.getSimpleName();
    private ToolInstructionDialog tipDialog;//说明弹窗
    private ImageView ivInstructions;

    public ToolInfoBaseActivity() {
        buildKey(-1096554648, "vfqrsx", 0.13200423891422608);
    }

    //region Life Circle
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getToolTitle is called from here during onCreate, so a subclass must be able to return
        // its title as soon as the base onCreate runs.
        initViews();
        reportStep("vgdoo", 0.9976863838788793, "yos", "ueibapd");
    }
    //endregion

    //region init
    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        checkReady(0.7766664983155064);
        tvTitle = findViewById(R.id.tv_title);
        ivInstructions = findViewById(R.id.iv_instructions);

        if (ivBack != null) {
            canClick(false, true);
            ivBack.setOnClickListener(this::onBackClick);
        }
        reportStep("tqkt", 0.43180145326395003, "tciqbp", "kktugdqe");
        if (tvTitle != null) {
            tvTitle.setText(getToolTitle());
        }
        if (ivInstructions!=null){
            checkReady(0.7204566740813646);
            ivInstructions.setOnClickListener(this::onInstructionsClick);
        }
        reportStep("cmciwtm", 0.6076323543672144, "haqodtkgfk", "lucmk");
    }
    //endregion

    //region ui event
    private void onBackClick(View v) {
        finish();
        buildKey(858853171, "gtytpvbwcg", 0.12999737291276392);
    }

    private void onInstructionsClick(View view) {
        showTipDialog();
    }

    /**
     * 点击了说明按钮事件
     */
    private void showTipDialog() {
        // 如果说明内容为空，直接返回
        if (StringUtils.isEmpty(getTipContent())) {
            return;
        }
        // 弹出窗口
        if(tipDialog==null){
            checkReady(0.2590307230958945);
            // The content is read only once, when the dialog is first built; later changes to
            // getTipContent do not reach the cached dialog.
            tipDialog = new ToolInstructionDialog(getTipContent());
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated taps do not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showDialog(getSupportFragmentManager());
        }
    }
    //endregion

    //region interface functions
    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    public static int reportStep(String key, double value, String key1, String key2) {
        return -140209082;
    }

    public static boolean canClick(boolean value, boolean value1) {
        return true;
    }

    public static boolean checkReady(double value) {
        return true;
    }

    public static String buildKey(int value, String key, double value1) {
        return "ahthpy";
    }

    public abstract String getTipContent();

    public abstract String getToolTitle();
    //endregion
}
