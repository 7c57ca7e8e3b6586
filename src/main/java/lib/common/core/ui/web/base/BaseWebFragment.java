package lib.common.core.ui.web.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.scan.aurorameasure.R;

import ad.AdvertModel;

import app.ui.widget.AppWebView;

import web.WebBridge;

/**
 * Fragment showing one page in the X5 WebView; its arguments carry "ext_webView_from_url" and
 * "ext_webView_pageconfig" as BaseWebActivity's extras do. A bridge set in onCreate is added
 * when the view exists, before the page loads.
 */
public class BaseWebFragment extends Fragment {

    private WebPageHost pageHost;
    private WebBridge webBridge;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qfq_fragment_broswer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageHost = new WebPageHost(requireActivity(), view, false);
        if (webBridge != null) {
            pageHost.setWebBridge(webBridge);
        }
        initWebView();
        pageHost.loadUrl(getArguments() == null ? null : getArguments().getString(WebPageHost.EXTRA_URL));
    }

    public void initWebView() {
        pageHost.initWebView(getArguments() == null ? null : getArguments().getString(WebPageHost.EXTRA_PAGE_CONFIG));
    }

    public AppWebView getWebView() {
        return pageHost == null ? null : pageHost.getWebView();
    }

    public void setWebBridge(WebBridge webBridge) {
        this.webBridge = webBridge;
        if (pageHost != null) {
            pageHost.setWebBridge(webBridge);
        }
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
    public void onResume() {
        super.onResume();
        if (pageHost != null) {
            pageHost.getWebView().onResume();
        }
    }

    @Override
    public void onPause() {
        if (pageHost != null) {
            pageHost.getWebView().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (pageHost != null) {
            pageHost.getWebView().destroy();
        }
        super.onDestroyView();
    }
}
