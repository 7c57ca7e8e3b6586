package app.fragments;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.module.main.ui.main.home.IndexFragment;

/**
 * Always returns a new IndexFragment; the config is not read.
 */
public class SimpleFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return IndexFragment.newInstance();
    }
}
