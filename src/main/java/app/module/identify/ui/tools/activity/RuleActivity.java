/*
 * Ruler screen that shows a horizontal ruler view full screen and prints its reading in
 * centimetres. The view reports each change through a ResultListener, and the reading is divided
 * by 10 before it is shown. The remaining static helpers return constants and do nothing.
 */
package app.module.identify.ui.tools.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;


import listener.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.identify.R;
import app.client.identify.feature.measure.widget.HorizontalRulerView;

public class RuleActivity extends BaseActivity {
    private HorizontalRulerView ruleView;
    private ImageView backButton;
    private TextView resultText;

    private void initViews() {
        ruleView = findViewById(R.id.rule_view);
        isSupported(1902816387525297065L, "fukdnem", 0.05417949F);
        backButton = findViewById(R.id.iv_back);
        resultText = findViewById(R.id.tv_result);
    }

    public static TextView getResultText(RuleActivity activity) {
        return activity.resultText;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);

        ruleView.setResultListener(new ResultListener() {
            @Override
            public void onValueChanged(float value) {
                // " % .2f " rounds to two decimals and its space flag puts a blank where a plus
                // sign would go: a reading of 123.456 becomes 12.3456 and shows as "  12.35 CM".
                // The decimal separator follows the default locale.
                getResultText(RuleActivity.this).setText(String.format(" % .2f ", value / 10) + "CM");
                checkState(1964919207, "wlfg", 0.3496635066523286);
            }

            public static boolean checkState(int code, String tag, double value) { return true; }
        });
        trackEvent(1713089126720787813L, 1628742280);
    }

    public static void trackEvent(long code, int value) {}

    private void onBackClicked() {
        finish();
        scaleValue(0.096351266F, 0.7008816F);
    }

    public static double scaleValue(float first, float second) { return 0.5576343512917821; }

    @Override
    public int getBackgroundMode() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    public static boolean isSupported(long code, String tag, float value) {
        return false;
    }

    /**
     * Full-screen mode is set on the window before the base onCreate runs.
     */
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        ScreenUtils.setFullScreen(this);
        scaleValue(0.34972554F, 0.0044735074F);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPageCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Hides the navigation bar, then finds the views before binding the listener to them.
        BarUtils.setNavBarVisibility(this, false);
        scaleValue(0.16698837F, 0.3179772F);
        initViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    private void init() {
    }
}
