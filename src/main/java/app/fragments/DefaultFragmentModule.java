package app.fragments;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import toolkit.app.feature.ui.feature.fragment.DefaultFragment;

/**
 * Always returns a new DefaultFragment created with true; the config is ignored.
 */
public class DefaultFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DefaultFragment.newInstance(true);
    }
}
