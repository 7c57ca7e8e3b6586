/*
 * Shows a thermometer view and applies temperature text pushed in by its owner. onTemperature
 * stores the text. If the fragment is shown, it parses the text as an integer for the view at
 * once; otherwise it sets pendingUpdate. When onHiddenChanged reports the fragment shown again, it
 * applies the latest stored text once. Feeling-temperature text goes straight to the view with no
 * visibility check.
 */
package app.main.identify.ui.identify.fragment;

import android.os.Bundle;

import app.core.base.ui.fragment.BaseFragment;
import toolkit.scanner.feature.R;
import app.client.main.ui.widget.thermometer.ThermometerView;

/**
 * 温度计fragment
 */
public class TemperatureFragment extends BaseFragment {

    private ThermometerView thermometer;

    /**
     * Starts true, so updates before any hide or show are applied at once; onHiddenChanged keeps
     * it current.
     */
    private boolean visible2 = true;
    /**
     * Only the latest text is kept, so several updates while hidden collapse into one.
     */
    private String temperatureText;
    private boolean pendingUpdate = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        initState();
        initListeners();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String str = "温度计onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String str = "气温onHiddenChanged--->" + hidden;

        visible2 = !hidden;
        if (visible2 && pendingUpdate) {
            pendingUpdate = false;
            if (thermometer != null) {
                try {
                    // parseInt throws on text such as "23.5" or "23°". The exception is caught and
                    // printed, and the view keeps its previous value.
                    thermometer.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void bindViews() {
        thermometer = (ThermometerView) findViewById(R.id.thermometer_parent_view);
    }

    private void initState() {
    }

    private void initListeners() {
    }

    public void onTemperature(String text) {
        temperatureText = text;
        if (visible2) {
            // Before the view is bound, the text is stored but neither shown nor marked pending.
            if (thermometer != null) {
                try {
                    thermometer.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 不可见时先记下，显示时再更新
            pendingUpdate = true;
        }

    }

    /**
     * The text is passed as it is, with no parsing and no deferral while hidden.
     */
    public void onFeelingTemperature(String text) {
        if (thermometer != null) {
            thermometer.setBodyFeelingTemperature(text);
        }
    }
}
