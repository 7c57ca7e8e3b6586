package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import ad.loader2.CryptoUtil;
import ads.pagead.AnnouncementActivity;
import ads.pagead.BrowserActivity;
import app.home.measure.ui.HomeActivity;
import app.main.module.ui.module.identify.member.VipMemberActivity;
import app.module.main.ui.web.QfqWebActivity;
import app.module.main.ui.web.QfqWebFragment;
import app.reward.web.InnerWebActivity;
import app.sdk.login.LoginManager;
import app.ui.widget.NetworkErrorView;
import app.webview.qfq.QfqWebViewFragment;
import module.BrowserFragmentModule;
import registry.HttpResult;
import stubs.server.StubServers;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import velmetro.AdJsBridge;
import web.WebVelmeTro;

/** The web pages and their JavaScript bridges, called as a page calls them. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @Rule
    public final StubServers servers = new StubServers();
    private String pages;
    private final AppRun run = new AppRun();

    /** The pages are the app-server stand-in's pages ("page/..."). */
    @Before
    public void setUp() throws Exception {
        String base = System.getProperty("app.server.url");
        pages = (base.endsWith("/") ? base : base + "/") + "page/";
    }

    @After
    public void tearDown() {
        run.closeAll();
    }

    /** The system WebView the X5 view falls back to, or the WebView itself. */
    private static WebView systemView(Object webView) {
        return webView instanceof WebView ? (WebView) webView : (WebView) ((com.tencent.smtt.sdk.WebView) webView).getView();
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The text of the latest toast, also when it shows it in a view of its own (utilcode's ToastUtils). */
    private static String latestToastText() {
        if (ShadowToast.getTextOfLatestToast() != null || ShadowToast.getLatestToast() == null
                || ShadowToast.getLatestToast().getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(ShadowToast.getLatestToast().getView());
        while (!views.isEmpty()) {
            View next = views.poll();
            if (next instanceof android.widget.TextView) {
                return ((android.widget.TextView) next).getText().toString();
            }
            if (next instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) next).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) next).getChildAt(i));
                }
            }
        }
        return null;
    }

    private static HomeActivity startHome(AppRun run) {
        return StartTest.startToHome(run);
    }

    /** The tab module the home screen builds for a tab of this name and url. */
    private static Fragment tabFragment(HomeActivity home, QfqFragmentModule module, String name, String url) {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"" + name + "\",\"url\":\"" + url + "\",\"ext\":{\"style\":\"1\"}}",
                QfqModuleConfig.class);
        module.init(home, config);
        Fragment fragment = module.createFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    // The web tab (QFQ_WEB → QfqWebFragment) on the home screen: its "DRQFQ" calls switch the tab (through
    // BottomTabManager and home), ask for a reward video, and log out.
    @Test
    public void webTabBridgeReachesHomeAndAnswersPage() throws Exception {
        HomeActivity home = startHome(run);
        QfqWebFragment tab = (QfqWebFragment) tabFragment(home,
                (QfqFragmentModule) HttpResult.get("QFQ_WEB").newInstance(), "QFQ_WEB", pages + "tab");
        WebView view = systemView(tab.getWebView());
        assertEquals(pages + "tab", shadowOf(view).getLastLoadedUrl());
        WebVelmeTro page = (WebVelmeTro) shadowOf(view).getJavascriptInterface("DRQFQ");

        // The page's switchTab cannot get past its first check in this build: JsBridgeHost.switchTabInner tests the
        // name against a hidden suffix whose key is hidden (empty), StringFog's xor throws on the empty key and the
        // method's catch drops the call. The request it hands on for a tab name, BottomTabManager's, reaches home.
        page.switchTab("QFQ_SETTING");
        run.runUntil(() -> false, 1);
        assertEquals(0, home.tabLayout.getCurPageIndex());
        BottomTabManager.getInstance().putValue("QFQ_SETTING");
        int me = home.tabLayout.getModuleTmpPos("QFQ_SETTING");
        assertTrue(run.runUntil(() -> home.tabLayout.getCurPageIndex() == me, 5));
        assertTrue(home.tabLayout.getModule(me).isShowing());
        BottomTabManager.getInstance().putValue(null); // the request outlives this home: clear it for later tests

        // The ad SDK starts only in the main process, which this build cannot name (a hidden system service name),
        // so no ad is allowed: the bridge tells the page's host that the video did not play.
        page.showRewardVideo("reward", "");
        assertTrue(run.runUntil(() -> home.getString(com.scan.aurorameasure.R.string.qfq_web_video_unavailable)
                .equals(latestToastText()), 5));

        LoginManager.getInstance().notifyResult(true, "");
        page.logout("");
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    // QfqWebActivity, as WebVelmeTro.openWebModuleWithType(0, …) and the app's main class open it: its
    // page encrypts with the app's AES and opens the member page and an inner web page.
    @Test
    public void qfqWebActivityBridgeOpensMemberAndInnerPages() {
        QfqWebActivity web = (QfqWebActivity) run.start(new Intent(run.app(), QfqWebActivity.class)
                .putExtra("ext_webView_from_url", pages + "main"), null, -1);
        WebView view = systemView(web.getWebView());
        assertEquals(pages + "main", shadowOf(view).getLastLoadedUrl());
        WebVelmeTro page = (WebVelmeTro) shadowOf(view).getJavascriptInterface("DRQFQ");

        // The page's AES is the app's own (CryptoUtil), whose key is hidden here: it answers as that does.
        assertEquals(CryptoUtil.encryptDefault("{\"uid\":1}"), page.aesEncrypt("{\"uid\":1}"));

        page.openMemberCenter();
        ShadowLooper.idleMainLooper();
        assertEquals(VipMemberActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        ((web.WebBridge) shadowOf(view).getJavascriptInterface("QfqWebBridge")).openInnerWeb("{\"url\":\"" + pages + "inner\",\"title\":\"Inner\"}");
        assertTrue(run.runUntil(() -> run.top() instanceof InnerWebActivity, 5));
        assertEquals(pages + "inner", shadowOf(systemView(((InnerWebActivity) run.top()).getWebView())).getLastLoadedUrl());
    }

    // The browser tab (BrowserFragmentModule → QfqWebViewFragment) with the H5 bridges BrowserActivity also
    // installs: AdJsBridge's storage and install check and its open-URL call (the intent for BrowserActivity), the
    // velmetro.JsBridge ending a pull-to-refresh, and the error page on a page that fails to load.
    // BrowserActivity itself cannot open here: its config and url extras are both under hidden (empty) names, so
    // it reads its url as the page config and Gson throws.
    @Test
    public void browserTabBridgesAndFailedPage() throws Exception {
        HomeActivity home = startHome(run);
        QfqWebViewFragment tab = (QfqWebViewFragment) tabFragment(home, new BrowserFragmentModule(), "QFQ_BROWSER", pages + "tab");
        WebView view = systemView(tab.getTbsWebView());
        // The page loads once the user's session has come from the server.
        assertTrue(run.runUntil(() -> shadowOf(view).getLastLoadedUrl() != null, 10));
        AdJsBridge page = (AdJsBridge) shadowOf(view).getJavascriptInterface("");

        page.writeData("k", "v");
        assertEquals("v", page.readData("k"));
        assertFalse(page.hasInstall("com.example.absent", ""));
        page.openInnerUrl("", "", pages + "ad");
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        boolean carriesUrl = false;
        for (String key : browser.getExtras().keySet()) {
            carriesUrl |= (pages + "ad").equals(browser.getExtras().get(key));
        }
        assertTrue(carriesUrl);

        tab.getSwipeRefreshLayout().setRefreshing(true);
        ((velmetro.JsBridge) field(tab, "videoAdManager")).stopPullToRefresh();
        ShadowLooper.idleMainLooper();
        assertFalse(tab.getSwipeRefreshLayout().isRefreshing());

        shadowOf(view).getWebViewClient().onReceivedError(view, -6, "refused", view.getOriginalUrl());
        NetworkErrorView error = ((app.ui.widget.AppWebView) tab.getTbsWebView()).errorPage;
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    // The browser tab keeps its bridges to its own site: a link to another site is not loaded in the tab, and a
    // page with a bad certificate is not loaded, also when the SDK config's switch is on.
    @Test
    public void browserTabLeavesOtherSitesAndBadCertificatesOut() {
        HomeActivity home = startHome(run);
        QfqWebViewFragment tab = (QfqWebViewFragment) tabFragment(home, new BrowserFragmentModule(), "QFQ_BROWSER", pages + "tab");
        WebView view = systemView(tab.getTbsWebView());
        assertTrue(run.runUntil(() -> shadowOf(view).getLastLoadedUrl() != null, 10));
        String page = shadowOf(view).getLastLoadedUrl();

        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/");
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        ad.model.SdkSettings before = app.AdSdkManager.getInstance().sdkConfig;
        app.AdSdkManager.getInstance().sdkConfig = new ad.model.SdkSettings(true, null);
        StringBuilder answer = new StringBuilder();
        try {
            shadowOf(view).getWebViewClient().onReceivedSslError(view, new android.webkit.SslErrorHandler() {
                @Override public void proceed() { answer.append("proceed"); }
                @Override public void cancel() { answer.append("cancel"); }
            }, new android.net.http.SslError(android.net.http.SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, page));
        } finally {
            app.AdSdkManager.getInstance().sdkConfig = before;
        }
        assertEquals("cancel", answer.toString());
    }

    // The browser tab, made again from its saved state (as after the app's process was ended), loads its page.
    @Test
    public void browserTabComesBackWithItsPage() {
        HomeActivity home = startHome(run);
        QfqWebViewFragment tab = (QfqWebViewFragment) tabFragment(home, new BrowserFragmentModule(), "QFQ_BROWSER", pages + "tab");
        assertTrue(run.runUntil(() -> shadowOf(systemView(tab.getTbsWebView())).getLastLoadedUrl() != null, 10));
        String page = shadowOf(systemView(tab.getTbsWebView())).getLastLoadedUrl();

        QfqWebViewFragment again = new QfqWebViewFragment();
        again.setArguments(tab.getArguments());
        again.setInitialSavedState(home.getSupportFragmentManager().saveFragmentInstanceState(tab));
        home.getSupportFragmentManager().beginTransaction().remove(tab).add(android.R.id.content, again).commitNow();
        assertTrue(run.runUntil(() -> shadowOf(systemView(again.getTbsWebView())).getLastLoadedUrl() != null, 10));
        assertEquals(page, shadowOf(systemView(again.getTbsWebView())).getLastLoadedUrl());
    }

    // The announcement page loads its url and its close button closes it.
    @Test
    public void announcementLoadsAndCloses() {
        Activity notice = run.start(new Intent(run.app(), AnnouncementActivity.class).putExtra("", pages + "notice"), null, -1);
        WebView view = systemView(notice.findViewById(com.scan.aurorameasure.R.id.web_view));
        assertEquals(pages + "notice", shadowOf(view).getLastLoadedUrl());
        run.click(com.scan.aurorameasure.R.id.iv_close);
        assertTrue(run.runUntil(run::closed, 2));
    }

    // The browser tab's page receivers go with its view: once the tab is removed, a download broadcast no longer
    // reaches its page.
    @Test
    public void browserTabLetsGoOfItsReceiversWithItsView() {
        HomeActivity home = startHome(run);
        QfqWebViewFragment tab = (QfqWebViewFragment) tabFragment(home, new BrowserFragmentModule(), "QFQ_BROWSER", pages + "tab");
        WebView view = systemView(tab.getTbsWebView());
        assertTrue(run.runUntil(() -> shadowOf(view).getLastLoadedUrl() != null, 10));
        String page = shadowOf(view).getLastLoadedUrl();

        home.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(home).sendBroadcastSync(new Intent(""));
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
    }

    // A browser page made without a page config or address loads the address an earlier page left cached.
    @Test
    public void browserPageWithoutAddressLoadsTheCachedOne() {
        HomeActivity home = startHome(run);
        QfqWebViewFragment tab = (QfqWebViewFragment) tabFragment(home, new BrowserFragmentModule(), "QFQ_BROWSER", pages + "tab");
        assertTrue(run.runUntil(() -> shadowOf(systemView(tab.getTbsWebView())).getLastLoadedUrl() != null, 10));
        String page = shadowOf(systemView(tab.getTbsWebView())).getLastLoadedUrl();

        QfqWebViewFragment bare = new QfqWebViewFragment();
        bare.setArguments(new android.os.Bundle());
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bare).commitNow();
        assertTrue(run.runUntil(() -> shadowOf(systemView(bare.getTbsWebView())).getLastLoadedUrl() != null, 10));
        assertEquals(page, shadowOf(systemView(bare.getTbsWebView())).getLastLoadedUrl());
    }

    // The browser tab still loads its page when the user's session cannot be fetched (the server is down).
    @Test
    public void browserTabLoadsWhenSessionFails() {
        HomeActivity home = startHome(run);
        servers.app.stop();
        QfqWebViewFragment tab = (QfqWebViewFragment) tabFragment(home, new BrowserFragmentModule(), "QFQ_BROWSER", pages + "tab");
        assertTrue(run.runUntil(() -> shadowOf(systemView(tab.getTbsWebView())).getLastLoadedUrl() != null, 10));
    }
}
