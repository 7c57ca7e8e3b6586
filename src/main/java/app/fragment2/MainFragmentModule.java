/*
 * Supplies the media tab as this module's content: createFragment builds a new MediaTabFragment on
 * each call, and the static helpers return fixed values.
 */
package app.fragment2;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.core.feature.filescan.ui.manager.MediaTabFragment;

public class MainFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MediaTabFragment.newInstance();
    }


    public static boolean isEnabled() {
        return true;
    }

    public static float getDefaultAlpha(String tag) {
        return 0.5513686f;
    }
}
