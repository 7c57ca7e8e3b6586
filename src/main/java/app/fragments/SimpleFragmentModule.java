package app.fragments;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import toolkit.app.feature.ui.feature.fragment.SimpleFragment;

/**
 * Always returns a new SimpleFragment; the config is not read.
 */
public class SimpleFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return SimpleFragment.newInstance();
    }
}
