/*
 * Holds the latest air pressure string and passes it to an AirPressureLayout only while the
 * fragment is shown. setData caches each value and sets a pending flag when the fragment is
 * hidden. onHiddenChanged replays the cached value when the fragment is shown again.
 */
package app.main.identify.ui.identify.fragment;

import android.os.Bundle;

import app.core.base.ui.fragment.BaseFragment;
import app.main.identify.R;
import gardavik.hwb2.qariflavse5.nellrto5.movcwjdl0.hero2.AirPressureLayout;

public class AirPressureFragment extends BaseFragment {

    private AirPressureLayout airPressureView;
    private String cachedData;
    private boolean pendingData = false;
    /**
     * Starts false, so values set before the first onHiddenChanged(false) are only cached and
     * marked pending, not pushed to the view.
     */
    private boolean visible = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        airPressureView = (AirPressureLayout) findViewById(R.id.air_pressure_view);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String msg = "气压onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;
        String msg = "气压onHiddenChanged--->" + hidden;
        if (visible && pendingData) {
            // The flag is cleared before delivery, so a later show with no new data does not push
            // the same value again.
            pendingData = false;
            if (airPressureView != null) {
                airPressureView.setData(cachedData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setData(String result) {
        // Every value is cached, so a replay always uses the newest one. For example, calls with A
        // and then B while hidden replay only B.
        cachedData = result;
        if (visible) {
            if (airPressureView != null) {
                airPressureView.setData(result);
            }
        } else {
            pendingData = true;
        }
    }


}
