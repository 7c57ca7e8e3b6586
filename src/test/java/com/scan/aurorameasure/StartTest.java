package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.views.PagerTabLayout;
import ad.views.TabLayout2;
import app.home.measure.ui.HomeActivity;
import app.modules.usercenter.ui.setting.UserSettingV1Fragment;
import app.splash2.PortraitSplashActivity;
import app.splash2.PrivacyActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final stubs.server.StubServers servers = new stubs.server.StubServers();

    /**
     * What the privacy screen stores when the user agrees. The screen itself cannot open in this build: its
     * texts and colours are hidden strings, and Color.parseColor("") throws in its onCreate.
     */
    static void consentGiven() {
        try {
            Field key = PrivacyActivity.class.getDeclaredField("KEY_AGREED");
            key.setAccessible(true);
            QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), (String) key.get(null), true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The launcher opens the splash over home. The splash cannot finish its own way here: LoginManager.startSdk
     * runs only in the main process, and AppUtils2 finds the process name through a system service whose name is
     * a hidden string; so the splash is answered as done, with consent given, and home builds its tabs.
     */
    static HomeActivity startToHome(AppRun run) {
        consentGiven();
        run.answer(PortraitSplashActivity.class, Activity.RESULT_OK);
        run.launch();
        boolean home = run.runUntil(() -> run.top() instanceof HomeActivity
                && ((HomeActivity) run.top()).tabLayout.getVisibility() == View.VISIBLE, 120);
        assertTrue(run.reached() + " top " + run.top(), home);
        return (HomeActivity) run.top();
    }

    @Test
    public void startReachesHomeWithTabs() {
        AppRun run = new AppRun();
        HomeActivity home = startToHome(run);
        PagerTabLayout tabs = home.tabLayout;
        assertEquals(4, tabs.getPageSize());
        for (int i = 0; i < tabs.getPageSize(); i++) {
            System.out.println("tab: " + tabs.getModule(i).getConfig().getName());
        }
        assertTrue(tabs.getModule(tabs.getCurPageIndex()).isShowing());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        AppRun run = new AppRun();
        run.answer(PrivacyActivity.class, Activity.RESULT_CANCELED);
        run.launch();
        assertTrue(run.reached().toString(), run.runUntil(run::closed, 30));
    }

    @Test
    public void choosingATabShowsItsScreen() {
        AppRun run = new AppRun();
        HomeActivity home = startToHome(run);
        TabLayout2 bottom = home.tabLayout.getBottomTabView();
        int last = home.tabLayout.getPageSize() - 1;
        String title = home.tabLayout.getModule(last).getConfig().getTitle();
        View tab = withText(bottom, title);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // the app goes on (the login answer refreshes the tabs): the chosen tab stays chosen
        run.runUntil(() -> false, 2);
        assertEquals(last, home.tabLayout.getCurPageIndex());
        assertTrue(home.tabLayout.getModule(last).isShowing());
        assertFalse(home.tabLayout.getModule(0).isShowing());
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof UserSettingV1Fragment);
        assertTrue(shown.isVisible());
    }

    private static View withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View inner = withText((ViewGroup) child, text);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
