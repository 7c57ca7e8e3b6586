package app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.NetworkUtils;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.sdk.core.R;

import app.crypto.StringFogHelper;

/**
 * X5 WebView of the web tabs and QfqWeb pages: the X5 counterpart of RefreshWebView, with its
 * error page and pull-to-refresh layout.
 */
public class AppWebView extends WebView {

    public NetworkErrorView errorPage;

    public AppWebView(Context context) {
        super(context);
        initWebSettings();
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSettings();
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebSettings();
    }

    private void initWebSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
    }

    /**
     * Runs a "javascript:" script on the UI thread.
     */
    public void runScript(final String script) {
        post(() -> loadUrl(script));
    }

    /**
     * 设置刷新层; pulling refreshes only while the page is scrolled to its top.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean scrollRefreshEnabled) {
        swipeRefreshLayout.setEnabled(scrollRefreshEnabled);
        swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> getWebScrollY() > 0);
    }

    /**
     * 显示错误页, as RefreshWebView does.
     */
    public void showErrorPage(Context context, int errorCode, String url) {
        if (errorPage == null || !TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            errorPage.setVisibility(View.VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPage.errorTitle.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            errorPage.setVisibility(View.VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorPage.errorTitle.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
