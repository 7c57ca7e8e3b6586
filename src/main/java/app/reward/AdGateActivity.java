package app.reward;

import androidx.fragment.app.FragmentActivity;

import ad.views.PagerTabLayout;

import vch.qqf.common.module.IQfqModule;

/**
 * The main screen as the web bridge and the login callback see it: its tabs, the current tab's module, a
 * switch to a named tab. {@link host.app.main.ui.base.BaseMainActivity} builds the tabs.
 */
public abstract class AdGateActivity extends FragmentActivity {
    public PagerTabLayout tabLayout;

    public IQfqModule getCurrentModule() {
        return tabLayout == null ? null : tabLayout.getModule(tabLayout.getCurPageIndex());
    }

    public void switchToTab(String tabName) {
        int pos = tabLayout == null ? -1 : tabLayout.getModuleTmpPos(tabName);
        if (pos != -1) {
            tabLayout.setCurPage(pos);
        }
    }

    /** The login result: a successful login refreshes the tabs. */
    public void onFocusChanged(boolean success) {
        if (success) {
            refreshTabs();
        }
    }

    public abstract void refreshTabs();
}
