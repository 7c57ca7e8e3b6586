package app.fragments;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.main.identify.ui.identify.fragment.CertificateScanFragment;

/**
 * Always returns a new CertificateScanFragment, whatever the config holds.
 */
public class WidgetFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }
}
