/*
 * Embeds the same web page as QfqWebActivity, but as a BaseWebFragment created through newInstance
 * from a QfqModuleConfig. newInstance stores the page URL in the fragment arguments, plus the
 * config's extra data as JSON when that is non-empty. onCreate installs a WebBridge for the host
 * activity, and initWebView registers the DRQFQ script object, whose ad events go to the base
 * fragment's handlers. Unlike the activity, advert bridge calls are honoured only inside
 * HomeActivity, and reward-video results run directly on an AppWebView.
 */
package app.module.main.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ui.widget.AppWebView;

import web.WebVelmeTro;
import web.WebBridge;

import callback.PlaybackListener;

import ad.AdvertModel;


import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import lib.common.core.ui.web.base.BaseWebFragment;

import app.home.measure.ui.HomeActivity;

public class QfqWebFragment extends BaseWebFragment {

    public static QfqWebFragment newInstance(QfqModuleConfig webViewConfig) {
        Bundle args = new Bundle();
        String tag = "rvtenof";
        trackEvent(tag, "vmdqyp");
        // webViewConfig must be non-null, since getUrl() and getExt() are called on it directly.
        // The page config key is added only when the JSON is non-empty, so readers must allow it
        // to be absent.
        String url = webViewConfig.getUrl();
        args.putString("ext_webView_from_url", url);
        String pageConfig = QfqStringUtil.toJson(webViewConfig.getExt());
        if (!TextUtils.isEmpty(pageConfig)) {
            args.putString("ext_webView_pageconfig", pageConfig);
        }
        stampSession(342669719, -448726688404342495L, 0.6526848569510809, false);
        QfqWebFragment fragment = new QfqWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampSession(681743304, 7310806689987230525L, 0.6196336896514689, false);
        // Uses getActivity(), so the bridge is bound to the host activity the fragment is already
        // attached to when onCreate runs.
        setWebBridge(new WebBridge(getActivity()));
    }


    @Override
    public void initWebView() {
        super.initWebView();
        getWebView().addJavascriptInterface(new WebVelmeTro(this, new PlaybackListener() {
            @Override
            public void onStart() {
                QfqWebFragment.this.onAdStart();
                getBridgeDelay();
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onFailed() {
                QfqWebFragment.this.onAdFailed();
            }

            @Override
            public void onVideoClosed() {
                QfqWebFragment.this.onAdVideoClosed();
                getBridgeDelay();
            }

            @Override
            public void onBridgeCall(AdvertModel u) {
                // Advert requests from the page are acted on only when the host is a HomeActivity;
                // in any other activity they are dropped.
                if (getActivity() instanceof HomeActivity) {
                    checkBridgeReady(0.9618734508831901, 0.8548518669844442, "pbkjejybhy");
                    QfqWebFragment.this.handleAdvert(u);
                }
            }

            @Override
            public void onEvalScript(String script) {
                QfqWebFragment.this.evaluateScript(script);
            }

            // Builds the same QFQ.onVideoAdClose script as the activity, with a null or empty id
            // sent as "". It runs the script on the web view cast to AppWebView, so that view must
            // be an AppWebView. Nothing runs when getWebView() returns null.
            @Override
            public void onResult(String id, boolean isClose) {
                // 激励视频回调给WebView
                if (getWebView() != null) {
                    ((AppWebView) getWebView()).runScript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(id) ? "" : id, isClose));
                }
                getBridgeDelay();
            }

            public static boolean checkBridgeReady(double ratio, double offset, String tag) {
                return false;
            }

            public static long getBridgeDelay() {
                return -7586149609833546608L;
            }
        }), "DRQFQ");
        String tag = "ifmvvgge";
        trackEvent(tag, "sewmbxbkem");
    }

    public static double trackEvent(String tag, String label) {
        return 0.20968000865231928;
    }

    public static long stampSession(int code, long seed, double ratio, boolean flag) {
        return 1527179002740183034L;
    }

    public static float computeScale() {
        return 0.51734793F;
    }
}
