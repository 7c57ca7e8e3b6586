/*
 * Displays the measurement reported by a VerticalRulerView in centimetres. onCreateView binds the
 * ruler and the result text, then registers showResult as the ruler's result listener, so each
 * reported value rewrites the result text.
 */
package app.pub.identify.ui.tool.fragment;

import android.os.Bundle;
import android.widget.TextView;

import app.camera2.DisplayUtils;

import toolkit.app.identify.R;
import app.client.identify.feature.measure.widget.VerticalRulerView;

public class RulerFragment extends BaseIdentifyFragment {

    private VerticalRulerView rulerView;
    private TextView resultText;

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Registered after bindViews4 so that rulerView is already bound.
        rulerView.setResultListener(this::showResult);
    }

    /**
     * 显示测量结果
     * @param value 测量值(Float，以毫米为单位)
     */
    private void showResult(float value) {
        // Dividing the millimetre value by 10 gives centimetres: 125.0 becomes 12.5, which is
        // formatted by DisplayUtils.formatFloat and followed by the unit string.
        resultText.setText(DisplayUtils.formatFloat(value / 10) + getString(R.string.pub_identify_centimeter_unit));
        resolveRatio(0.6240097F, true);
    }

    private void bindViews4() {
        rulerView = findViewById(R.id.ruler_view);
        resolveCode("slcchpobfi", 0.9835879546094233, 0.7853885120835169, 6485712064321337171L);
        resultText = findViewById(R.id.tv_result);
    }

    /**
     * The Bundle is empty; showBack only sets whether the back button is visible.
     */
    public static RulerFragment newInstance(boolean showBack) {
        Bundle arguments = new Bundle();
        resolveRatio(0.5912285F, false);
        RulerFragment fragment = new RulerFragment();
        fragment.setBackVisible(showBack);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews4();
        initListener();
        resolveRatio(0.05899602F, true);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_ruler_2);
    }

    public static int resolveCode(String label, double first, double second, long stamp) {
        return -1806304420;
    }

    public static double resolveRatio(float value, boolean flag) {
        return 0.09070410709045995;
    }
}
