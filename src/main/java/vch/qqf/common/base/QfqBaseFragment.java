package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that tells its subclass when it becomes visible or hidden, whether by
 * resume/pause or by being shown/hidden as a tab page.
 */
public class QfqBaseFragment extends Fragment {

    /** Whether the fragment is currently visible to the user. */
    protected boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            updateVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }

    private void updateVisible(boolean visible) {
        if (isVisible != visible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }

    public void onFragmentVisible(boolean isVisible) {
    }
}
