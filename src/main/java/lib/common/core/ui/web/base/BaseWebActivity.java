package lib.common.core.ui.web.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.aurorameasure.R;

import ad.AdvertModel;

import app.ui.widget.AppWebView;

import web.WebBridge;

/**
 * Activity showing one page in the X5 WebView. The page address comes in the extra
 * "ext_webView_from_url" and its look in "ext_webView_pageconfig" (WebPageConfig's JSON).
 * Subclasses add their bridges in initWebView(); the page is loaded after onCreate, so the
 * bridges set there are in place when it runs.
 */
public class BaseWebActivity extends AppCompatActivity {

    private WebPageHost pageHost;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_fragment_broswer);
        pageHost = new WebPageHost(this, findViewById(android.R.id.content), true);
        initWebView();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        pageHost.loadUrl(getIntent().getStringExtra(WebPageHost.EXTRA_URL));
    }

    public void initWebView() {
        pageHost.initWebView(getIntent().getStringExtra(WebPageHost.EXTRA_PAGE_CONFIG));
    }

    public AppWebView getWebView() {
        return pageHost == null ? null : pageHost.getWebView();
    }

    public void setWebBridge(WebBridge webBridge) {
        pageHost.setWebBridge(webBridge);
    }

    public void evaluateScript(String script) {
        pageHost.evaluateScript(script);
    }

    public void handleAdvert(AdvertModel advertModel) {
        pageHost.handleAdvert(advertModel);
    }

    public void onAdStart() {
        pageHost.onAdStart();
    }

    public void onAdFailed() {
        pageHost.onAdFailed();
    }

    public void onAdVideoClosed() {
        pageHost.onAdVideoClosed();
    }

    @Override
    public void onBackPressed() {
        if (!pageHost.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageHost.getWebView().onResume();
    }

    @Override
    protected void onPause() {
        pageHost.getWebView().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        pageHost.getWebView().destroy();
        super.onDestroy();
    }
}
