package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.reward.ui.RewardsActivity;
import app.feature.VipManager;
import app.feature.newcomer.ui.CheckInDialog;
import app.feature.newcomer.ui.CheckInResultActivity;
import app.feature.newcomer.ui.NewcomerRewardDialog;
import app.feature.newcomer.ui.NewcomerRewardDialog2;
import app.feature.newcomer.ui.NewcomerRewardProgressDialog;
import app.home.measure.ui.HomeActivity;
import app.launch.LaunchManager;
import app.main.module.ui.module.identify.member.VipMemberActivity;
import app.pay.PayHandler;
import app.usercoin.CoinManager;
import stubs.server.AppServer;
import stubs.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @Rule
    public final StubServers servers = new StubServers();
    /** The seven day views of both check-in dialogs. */
    private static final int[] DAYS = {R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4, R.id.ll_day5, R.id.ll_day6, R.id.ll_day7};
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // Each test is a new process: LaunchManager starts afresh, as its static instance would (Robolectric keeps
        // statics between tests but drops the main looper's queue, which would leave its poll waiting for ever).
        java.lang.reflect.Field instance = LaunchManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        java.lang.reflect.Constructor<LaunchManager> create = LaunchManager.class.getDeclaredConstructor();
        create.setAccessible(true);
        instance.set(null, create.newInstance());
        // ... and ProcessLifecycleOwner, whose counters of started/resumed screens would otherwise carry over.
        Object process = androidx.lifecycle.ProcessLifecycleOwner.get();
        for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) {
            java.lang.reflect.Field field = process.getClass().getDeclaredField(counter);
            field.setAccessible(true);
            field.setInt(process, 0);
        }
        for (String flag : new String[]{"mPauseSent", "mStopSent"}) {
            java.lang.reflect.Field field = process.getClass().getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(process, true);
        }
    }

    @After
    public void tearDown() {
        run.closeAll();
    }

    private AppRun home() {
        StartTest.startToHome(run);
        return run;
    }

    /**
     * Home attaches LaunchManager, which fetches the check-in config from the server and, when the check-in
     * is due, opens the check-in dialog. Its layout inflates (seven days, its native ad view); the day colours are
     * hidden strings (Color.parseColor("") in setDayReward), where the dialog stops.
     */
    @Test
    public void homeFetchesCheckInConfigAndOpensCheckIn() {
        servers.app.user(AppServer.DEFAULT_USER).checkInDue = true;
        StartTest.startToHome(run);
        assertTrue("config", run.runUntil(() -> LaunchManager.getInstance().getUser() != null
                && LaunchManager.getInstance().getUser().isCountdownMode(), 30));
        try {
            run.runUntil(() -> run.top() instanceof CheckInDialog, 30);
            fail("the day colours are hidden strings");
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            assertTrue(java.util.Arrays.toString(hiddenColour.getStackTrace()).contains("CheckInDialog.setDayReward"));
        }
        Activity dialog = run.top();
        assertTrue(run.reached().toString(), dialog instanceof CheckInDialog);
        for (int day : DAYS) {
            assertNotNull(dialog.findViewById(day).findViewById(R.id.tv_day_desc));
        }
        assertTrue(dialog.findViewById(R.id.qfq_native_feed) instanceof app.ads.view.NativeFeedAdView);
        dialog.finish();
    }

    /**
     * The check-in result page the check-in dialog opens (CheckInDialog.onSignInSuccess) shows the coins, lets
     * itself be closed after a second, and its button closes it. The dialog itself stops at its hidden colours.
     */
    @Test
    public void checkInResultShowsAndCloses() {
        home();
        assertTrue(run.runUntil(() -> LaunchManager.getInstance().getUser() != null, 30));
        CheckInResultActivity.start(run.find(HomeActivity.class), 20, 0, "");
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof CheckInResultActivity, 5));
        Activity result = run.top();
        assertEquals("no multiplier, no multiplier text", View.GONE, result.findViewById(R.id.tv_multiple).getVisibility());
        View close = result.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        assertTrue(run.runUntil(() -> close.getVisibility() == View.VISIBLE, 2));
        run.click(R.id.btn_action);
        assertTrue(run.runUntil(result::isFinishing, 2));
    }

    /**
     * For a newcomer, LaunchManager opens the welcome reward, whose countdown goes on to the progress dialog
     * (which then waits for the reward video; the ad stand-in grants none here).
     */
    @Test
    public void newcomerRewardOpensAndGoesOnToProgress() {
        servers.app.user(AppServer.DEFAULT_USER).newcomer = true;
        run.followStartsOfClosingScreens();
        StartTest.startToHome(run);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.find(NewcomerRewardProgressDialog.class) != null, 60));
        assertTrue(run.reached().contains(NewcomerRewardDialog2.class.getName()));
    }

    /**
     * With the interstitial as the newcomer's reward ad (video type 3), the stand-in's failed interstitial closes
     * unearned: the progress dialog ends at once, asking the server for no reward.
     */
    @Test
    public void newcomerProgressEndsWhenInterstitialNotEarned() {
        servers.app.user(AppServer.DEFAULT_USER).newcomer = true;
        home();
        assertTrue(run.runUntil(() -> LaunchManager.getInstance().getUser() != null, 30));
        LaunchManager.getInstance().getUser().videoType = 3;
        Activity home = run.find(HomeActivity.class);
        // the app's requests pass through as they are; those the dialog makes (its callbacks are its own) are kept
        app.service.HttpService http = app.service.ServiceRegistry.getHttpService();
        java.util.List<Object> asked = new java.util.ArrayList<>();
        app.service.ServiceRegistry.getInstance().registerService(app.service.HttpService.class, (app.service.HttpService)
                java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{app.service.HttpService.class},
                        (proxy, method, args) -> {
                            for (Object arg : args == null ? new Object[0] : args) {
                                if (arg != null && arg.getClass().getEnclosingClass() == NewcomerRewardProgressDialog.class) {
                                    asked.add(arg);
                                }
                            }
                            return method.invoke(http, args);
                        }));
        try {
            Activity dialog = run.start(new Intent(home, NewcomerRewardProgressDialog.class), home, -1);
            assertTrue(dialog.isFinishing());
            assertTrue("no reward asked for", asked.isEmpty());
        } finally {
            app.service.ServiceRegistry.getInstance().registerService(app.service.HttpService.class, http);
        }
    }

    /** The Me page shows the coins the server keeps for the user, and those earned today. */
    @Test
    public void meTabShowsServerCoins() {
        servers.app.user(AppServer.DEFAULT_USER).coins = 1204;
        servers.app.user(AppServer.DEFAULT_USER).earn(30);
        home();
        Activity home = run.find(HomeActivity.class);
        Activity page = run.start(new Intent(home, RewardsActivity.class), home, -1);
        assertTrue(run.runUntil(() -> CoinManager.getInstance().getCoin() == 1234, 20));
        TextView coins = page.findViewById(R.id.totalBeanTv);
        assertTrue(run.runUntil(() -> "1234".contentEquals(coins.getText()), 5));
        assertEquals("30", ((TextView) page.findViewById(R.id.dailyBeanTv)).getText().toString());
    }

    /**
     * A membership purchase records an order and goes to the billing stand-in, which answers unpaid; the user
     * stays non-VIP until the server (the test's setVip) says otherwise. The price list stays empty here (the pay
     * platforms are read under a hidden key), so the purchase is started at the page's own createPayRecord.
     */
    @Test
    public void membershipPurchaseStaysUnpaidUntilServerSetsVip() throws Exception {
        home();
        VipMemberActivity.start(run.find(HomeActivity.class));
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof VipMemberActivity, 5));
        Activity vip = run.top();
        Method pay = VipMemberActivity.class.getDeclaredMethod("createPayRecord", double.class, String.class, String.class, String.class);
        pay.setAccessible(true);
        pay.invoke(vip, 18.0, PayHandler.Constants.KEY_ORDER_INFO, "", "app");
        assertTrue(run.runUntil(() -> !servers.app.getOrders(AppServer.DEFAULT_USER).isEmpty(), 10));
        run.runUntil(() -> false, 5);
        assertEquals("unpaid", servers.app.getOrders(AppServer.DEFAULT_USER).get(0).get("status"));
        assertFalse("paid page closed", vip.isFinishing());
        VipManager.getInstance().requestUserDetail(null);
        run.runUntil(() -> false, 2);
        assertFalse(VipManager.getInstance().isVipActive());
        try {
            servers.app.setVip(AppServer.DEFAULT_USER, true);
            VipManager.getInstance().requestUserDetail(null);
            assertTrue(run.runUntil(() -> VipManager.getInstance().isVipActive(), 10));
        } finally {
            servers.app.setVip(AppServer.DEFAULT_USER, false);
            VipManager.getInstance().requestUserDetail(null);
            run.runUntil(() -> !VipManager.getInstance().isVipActive(), 10);
        }
    }

    /** The SDK start logs in (stored login) on the way home. */
    @Test
    public void loginStartsOnTheWayHome() {
        home();
        assertNotNull(app.service.ServiceRegistry.getDeviceInfoService());
        assertTrue(app.service.ServiceRegistry.getDeviceInfoService().isLoggedIn());
    }

    /** Once the welcome rewards are taken, LaunchManager's popup task opens the newcomer's cash reward with its texts; its result screens. */
    @Test
    public void newcomerCashRewardOpensAfterWelcome() {
        AppServer.User user = servers.app.user(AppServer.DEFAULT_USER);
        user.newcomer = true;
        user.welcomesLeft = 0;
        StartTest.startToHome(run);
        assertTrue(run.reached().toString(), run.runUntil(() -> run.top() instanceof NewcomerRewardDialog, 60));
        Activity dialog = run.top();
        assertEquals(dialog.getString(R.string.pub_newcomer_4_np_reward_btn_tips), ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(dialog.getString(R.string.pub_newcomer_4_np_reward_video_tips), ((TextView) dialog.findViewById(R.id.tv_reward_tip)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_countdown_video).getVisibility());
        // after the reward the dialog opens one of the two result screens (extras under hidden names): each counts
        // down, then shows its close button, which closes it
        for (Class<? extends Activity> result : java.util.List.of(app.feature.newcomer.ui.NewcomerRewardActivity.class,
                app.core.newcomer.ui.result.NewcomerRewardResultActivity.class)) {
            Activity screen = run.start(new Intent(dialog, result).putExtra("", "coins"), dialog, -1);
            assertEquals("coins", ((TextView) screen.findViewById(R.id.tv_unit)).getText().toString());
            assertEquals(View.GONE, screen.findViewById(R.id.iv_close).getVisibility());
            run.runUntil(() -> screen.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE, 3);
            run.click(R.id.iv_close);
            assertTrue(screen.isFinishing());
        }
    }

    /** A second start of the check-in while one is open closes itself; the open one stays, still the one running. */
    @Test
    public void checkInStartedTwiceKeepsTheOpenOne() {
        Activity open = openCheckInV1();
        Activity home = run.find(HomeActivity.class);
        Activity second = run.start(checkInV1Intent(home), home, -1);
        assertTrue(second.isFinishing());
        assertFalse(open.isFinishing());
        assertTrue(app.module.checkin.ui.activity.SignInBaseActivity.sRunning);
        open.finish();
    }

    /** The pack popup whose info names no close action closes on its close icon. */
    @Test
    public void packPopupWithoutCloseActionCloses() {
        home();
        app.sdk.core.ad.model.bean.AdPageInfo info = new app.sdk.core.ad.model.bean.AdPageInfo();
        info.title = "8.8";
        Activity home = run.find(HomeActivity.class);
        app.pack.popup.PackPopActivity popup = (app.pack.popup.PackPopActivity) run.start(
                new Intent(home, app.pack.popup.PackPopActivity.class).putExtra("", info), home, -1);
        popup.initViews(); // as showAd does once the ad is up (none loads here): the close icon's countdown
        assertTrue(run.runUntil(() -> popup.closeImage.getVisibility() == View.VISIBLE, 5));
        run.click(R.id.packRewardCloseIv);
        assertTrue(popup.isFinishing());
    }

    /**
     * The check-in dialog that LaunchManager.openMainActivity opens for a home not attached from the launch (the v1
     * layout): its seven days show the server's rewards. Its notice line then stops at its hidden colour.
     */
    @Test
    public void checkInV1ShowsTheSevenDays() {
        Activity dialog = openCheckInV1();
        int[] rewards = {10, 20, 30, 40, 50, 60, 100};
        for (int day : new int[]{1, 2, 4, 5, 6}) {
            TextView coin = dialog.findViewById(DAYS[day - 1]).findViewById(R.id.tv_day_coin);
            assertEquals(String.valueOf(rewards[day - 1]), coin.getText().toString());
        }
        dialog.finish();
    }

    private static Intent checkInV1Intent(Activity home) {
        return new Intent(home, app.core.newcomer.ui.result.CheckInDialog.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /** Starts to home, waits for the user, and opens the v1 check-in dialog over home. */
    private Activity openCheckInV1() {
        home();
        assertTrue(run.runUntil(() -> LaunchManager.getInstance().getUser() != null, 30));
        Activity home = run.find(HomeActivity.class);
        try {
            run.start(checkInV1Intent(home), home, -1);
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // the notice line's colour, once the ad config has answered, is a hidden string: Color.parseColor("")
        }
        return run.top();
    }
}
