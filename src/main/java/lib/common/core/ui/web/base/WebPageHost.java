package lib.common.core.ui.web.base;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.scan.aurorameasure.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import ad.AdvertModel;

import ads.display.AdDisplayHelper;

import app.ui.widget.AppWebView;

import web.WebBridge;

/**
 * The page of BaseWebActivity and BaseWebFragment (layout qfq_fragment_broswer): the X5 WebView
 * with its toolbar, pull-to-refresh, error page and the advert container the page fills through
 * the bridge, and the page's hold on the back key.
 */
class WebPageHost {

    /** Name under which the page reaches the WebBridge set by setWebBridge. */
    static final String BRIDGE_NAME = "QfqWebBridge";

    static final String EXTRA_URL = "ext_webView_from_url";
    static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private final Activity activity;
    private final View root;
    private final boolean finishOnLastPage;
    private final AppWebView webView;
    private final ViewGroup adContainer;
    private boolean backHeldByPage;

    WebPageHost(Activity activity, View root, boolean finishOnLastPage) {
        this.activity = activity;
        this.root = root;
        this.finishOnLastPage = finishOnLastPage;
        webView = root.findViewById(R.id.tbsWebview);
        adContainer = root.findViewById(R.id.web_ad_container);
        webView.errorPage = root.findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton.setOnClickListener(v -> {
            webView.errorPage.setVisibility(View.GONE);
            webView.reload();
        });
        root.findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        root.findViewById(R.id.close_iv).setOnClickListener(v -> activity.finish());
        root.findViewById(R.id.refresh_iv).setOnClickListener(v -> webView.reload());
    }

    AppWebView getWebView() {
        return webView;
    }

    void initWebView(String pageConfig) {
        SwipeRefreshLayout refreshLayout = root.findViewById(R.id.swiperefreshlayout);
        JSONObject config = null;
        try {
            config = TextUtils.isEmpty(pageConfig) ? null : new JSONObject(pageConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject toolbar = config == null ? null : config.optJSONObject("toolbar");
        JSONObject buttons = config == null ? null : config.optJSONObject("buttonInfo");
        View toolbarView = root.findViewById(R.id.toolbar_rl);
        if (toolbar == null) {
            // No toolbar: the page fills the screen.
            toolbarView.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) ((View) refreshLayout.getParent()).getLayoutParams()).topMargin = 0;
        } else {
            ((TextView) root.findViewById(R.id.title_tv)).setText(toolbar.optString("title"));
            try {
                toolbarView.setBackgroundColor(Color.parseColor(toolbar.optString("toolbarBgColor")));
            } catch (Exception ignored) {
            }
        }
        root.findViewById(R.id.back_iv).setVisibility(buttons == null || buttons.optBoolean("hasBack", true) ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.close_iv).setVisibility(buttons != null && buttons.optBoolean("hasClose") ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.refresh_iv).setVisibility(buttons != null && buttons.optBoolean("hasRefresh") ? View.VISIBLE : View.GONE);
        webView.setSwipeRefreshLayout(refreshLayout, buttons != null && buttons.optBoolean("hasPullToRefresh"));
        refreshLayout.setOnRefreshListener(() -> webView.reload());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.showErrorPage(activity, errorCode, failingUrl);
            }
        });
    }

    void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    void setWebBridge(WebBridge webBridge) {
        webView.addJavascriptInterface(webBridge, BRIDGE_NAME);
    }

    void evaluateScript(String script) {
        webView.post(() -> webView.loadUrl(script));
    }

    /** The page shows an advert in the container, or closes it. */
    void handleAdvert(AdvertModel advertModel) {
        if (advertModel == null) {
            return;
        }
        adContainer.post(() -> {
            adContainer.removeAllViews();
            if (advertModel.closeAdvert) {
                adContainer.setVisibility(View.GONE);
            } else {
                adContainer.setVisibility(View.VISIBLE);
                AdDisplayHelper.showAdInGroup(activity, adContainer, advertModel.adId, null);
            }
        });
    }

    /** A reward video the page asked for did not play. */
    void onAdStart() {
        ToastUtils.showShort(R.string.qfq_web_video_unavailable);
    }

    /** The page takes over the back key: back presses go to the page until it lets go. */
    void onAdFailed() {
        backHeldByPage = true;
    }

    /** The page has done with the back key: go back in the page, else close. */
    void onAdVideoClosed() {
        backHeldByPage = false;
        webView.post(this::goBack);
    }

    /** Returns true when the back press was taken by the page. */
    boolean onBackPressed() {
        if (backHeldByPage) {
            evaluateScript("javascript:QFQ.onBackPressed()");
            return true;
        }
        return goBack();
    }

    private boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (finishOnLastPage) {
            activity.finish();
            return true;
        }
        return false;
    }
}
