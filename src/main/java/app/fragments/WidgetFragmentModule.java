package app.fragments;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import toolkit.app.feature.ui.feature.fragment.WidgetFragment;

/**
 * Always returns a new WidgetFragment, whatever the config holds.
 */
public class WidgetFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return WidgetFragment.newInstance();
    }
}
