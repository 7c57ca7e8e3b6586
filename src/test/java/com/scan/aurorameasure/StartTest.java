package com.scan.aurorameasure;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.measure.ui.HomeActivity;
import app.splash2.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesHomeWithTabs() {
        AppRun run = new AppRun();
        run.answer(PrivacyActivity.class, Activity.RESULT_OK);
        run.launch();
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof HomeActivity, 60));
    }

    @Test
    public void decliningConsentClosesTheApp() {
        AppRun run = new AppRun();
        run.answer(PrivacyActivity.class, Activity.RESULT_CANCELED);
        run.launch();
        assertTrue(run.reached().toString(), run.runUntil(run::closed, 30));
    }
}
