/*
 * Keeps the newest humidity string and hands it to a HumidityLayout only while the fragment is
 * visible. Values that arrive while it is hidden are cached and flagged, and onHiddenChanged
 * delivers them once the fragment is shown.
 */
package app.main.identify.ui.identify.fragment;

import android.os.Bundle;

import app.core.base.ui.fragment.BaseFragment;
import app.main.identify.R;
import app.main.identify.ui.view.humidity.HumidityLayout;

public class HumidityFragment extends BaseFragment {

    private HumidityLayout humidityView;

    private String humidityData;
    private boolean pendingData = false;
    /**
     * False until onHiddenChanged reports a show, so any data set earlier waits as pending.
     */
    private boolean visible = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        humidityView = (HumidityLayout) findViewById(R.id.humidity_view);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String msg = "湿度onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;
        String msg = "湿度onHiddenChanged--->" + hidden;
        // Data is replayed only when a value arrived while hidden, and the flag is reset first so
        // it is delivered once.
        if (visible && pendingData) {
            pendingData = false;
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setHumidityData(String result) {
        String msg = "humidityData--->" + result;
        // Stored even when delivered at once, so if the fragment is hidden and more calls follow,
        // the replay carries only the latest result.
        this.humidityData = result;
        if (visible) {
            if (humidityView != null) {
                humidityView.setHumidityData(result);
            }
        } else {
            pendingData = true;
        }
    }

}
