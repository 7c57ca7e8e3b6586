package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import ads.pagead.AnnouncementActivity;
import ads.pagead.BrowserActivity;
import app.home.measure.ui.HomeActivity;
import app.main.module.ui.module.identify.member.VipMemberActivity;
import app.module.main.ui.web.QfqWebActivity;
import app.module.main.ui.web.QfqWebFragment;
import app.reward.web.InnerWebActivity;
import app.sdk.core.ads.pagead.WebPageActivity;
import app.sdk.login.LoginManager;
import app.splash2.PrivacyActivity;
import app.ui.widget.NetworkErrorView;
import app.ui.widget.RefreshWebView;
import app.webview.qfq.QfqWebViewFragment;
import module.BrowserFragmentModule;
import registry.HttpResult;
import stubs.server.StubServers;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import velmetro.AdJsBridge;
import web.WebVelmeTro;

/** The web pages and their JavaScript bridges, called as a page calls them. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private StubServers servers;
    private String pages;

    /** The pages are the app-server stand-in's pages ("page/..."). */
    @Before
    public void setUp() throws Exception {
        servers = StubServers.start();
        String base = System.getProperty("app.server.url");
        pages = (base.endsWith("/") ? base : base + "/") + "page/";
    }

    @After
    public void tearDown() {
        servers.stop();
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

    // Job 1: the web tab (QFQ_WEB → QfqWebFragment) on the home screen: its "DRQFQ" calls switch the tab, play a
    // reward video whose result goes back to the page, and log out.
    // Job 1: QfqWebActivity, as WebVelmeTro.openWebModuleWithType(0, …) and the app's main class open it: its
    // page opens the member page and an inner web page.
    @Test
    public void qfqWebActivityBridgeOpensMemberAndInnerPages() {
        AppRun run = new AppRun();
        QfqWebActivity web = (QfqWebActivity) run.start(new Intent(run.app(), QfqWebActivity.class)
                .putExtra("ext_webView_from_url", pages + "main"), null, -1);
        WebView view = systemView(web.getWebView());
        assertEquals(pages + "main", shadowOf(view).getLastLoadedUrl());
        WebVelmeTro page = (WebVelmeTro) shadowOf(view).getJavascriptInterface("DRQFQ");

        page.openMemberCenter();
        ShadowLooper.idleMainLooper();
        assertEquals(VipMemberActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        ((web.WebBridge) shadowOf(view).getJavascriptInterface("QfqWebBridge")).openInnerWeb("{\"url\":\"" + pages + "inner\",\"title\":\"Inner\"}");
        assertTrue(run.runUntil(() -> run.top() instanceof InnerWebActivity, 5));
        assertEquals(pages + "inner", shadowOf(systemView(((InnerWebActivity) run.top()).getWebView())).getLastLoadedUrl());
    }

    // Job 2: the in-app browser as a page opens it (AdJsBridge.openInnerUrl → BrowserActivity.startActivity), with
    // its AdJsBridge (clipboard, storage, install check) and JsBridge, and its RefreshWebView on a page that fails.
    // Job 2: the announcement page loads its url and its close button closes it.
    @Test
    public void announcementLoadsAndCloses() {
        AppRun run = new AppRun();
        Activity notice = run.start(new Intent(run.app(), AnnouncementActivity.class).putExtra("", pages + "notice"), null, -1);
        WebView view = systemView(notice.findViewById(com.scan.aurorameasure.R.id.web_view));
        assertEquals(pages + "notice", shadowOf(view).getLastLoadedUrl());
        run.click(com.scan.aurorameasure.R.id.iv_close);
        assertTrue(run.runUntil(run::closed, 2));
    }
}
