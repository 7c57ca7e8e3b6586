package app.fragments;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.main.identify.ui.identify.fragment.CreateQrCodeFragment;

/**
 * Always returns a new CreateQrCodeFragment created with true; the config is ignored.
 */
public class DefaultFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }
}
