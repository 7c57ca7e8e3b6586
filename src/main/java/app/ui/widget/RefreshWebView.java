/*
 * A WebView that turns on JavaScript, DOM storage and file access at construction, sends every
 * download to UpdateDownloader, and enables an attached SwipeRefreshLayout only while scrolled to
 * the top. Both StringListener callbacks load the URL they receive; onFinished defers it through
 * the view's message queue. showErrorPage fills the public errorView, which callers must assign
 * first, with an image and title chosen by network availability and error code.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.R;

import app.text.StringListener;

import ad.loader2.PackageHelper;
import ad.loader2.UpdateDownloader;

import app.crypto.StringFogHelper;

public class RefreshWebView extends WebView implements StringListener {

    /**
     * The caller's wish for pull-to-refresh; onScrollChanged also requires scrollY 0, so true
     * alone does not keep refresh enabled.
     */
    private boolean scrollRefreshEnabled;

    private Activity activity;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Never assigned in this class; showErrorPage dereferences it, so it must be set before an
     * error can be shown.
     */
    public NetworkErrorView errorView;


    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException if the view is built with a context that is not an
        // Activity.
        activity = (Activity) getContext();
        initWebSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        initWebSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Every download request, whatever its MIME type or length, is passed on with only
                // the context and URL.
                UpdateDownloader.downloadFile(RefreshWebView.this.getContext(), url);
            }
        });
    }

    private void initWebSettings() {
        WebSettings webSettings = this.getSettings();

        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);

        // 扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);

        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        // 内置缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // 隐藏webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pages loaded over HTTPS cannot load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webSettings.setBlockNetworkImage(false);

        // 下载监听
        setupDownloadListener();
    }

    /**
     * 重加载
     *
     */
    @Override
    public void onStarted(final String url) {
        loadUrl(url);
    }

    /**
     * 仅在滚动到顶部时允许下拉刷新
     *
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout == null) {
            return;
        }
        // Example: at scrollY 0 with the flag true the refresh layout is enabled; at scrollY 40,
        // or with the flag false, it is disabled so a downward drag scrolls the page instead.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && scrollRefreshEnabled);
    }

    /**
     * 设置刷新层
     *
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean scrollRefreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.scrollRefreshEnabled = scrollRefreshEnabled;
        // Sets the state before any scroll event arrives; onScrollChanged then limits it to the
        // top of the page.
        swipeRefreshLayout.setEnabled(scrollRefreshEnabled);
    }

    /**
     * 显示错误页
     *
     * @param context
     * @param errorCode WebView 错误码
     * @param url
     */
    public void showErrorPage(Context context, int errorCode, String url) {
        String currentUrl = getOriginalUrl();
        // Errors reported for any URL other than the page's original URL are ignored, so a failed
        // subresource shows no error page.
        if (!TextUtils.equals(url,currentUrl)) {
            return;
        }
        // No network takes precedence over the error code; with a network, only codes -4, -6, -7
        // and -8 show the page, other codes leave errorView as it was, and nothing here hides it
        // again.
        if(!PackageHelper.isNetworkAvailable(context)){
            // 当前设备网络不可用
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }else if(errorCode == -4 || errorCode == -8 || errorCode==-6 || errorCode==-7){
            // 当前设备网络可用，服务器不可用
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onFinished(final String url) {
        // Loading is posted rather than run at once, so it happens on the view's thread after the
        // current message, unlike onStarted which loads immediately.
        post(new Runnable() {
            @Override
            public void run() {
                RefreshWebView.this.loadUrl(url);
            }
        });
    }
}
