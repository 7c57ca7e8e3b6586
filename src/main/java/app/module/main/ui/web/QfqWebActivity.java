/*
 * Hosts the app's main web page as a BaseWebActivity and wires up its JavaScript link. onCreate
 * installs a WebBridge for this activity, and initWebView exposes a WebVelmeTro object to page
 * scripts under the name DRQFQ. Ad playback events from that object are forwarded to the base
 * activity's ad handlers, and a reward-video result goes back to the page as a QFQ.onVideoAdClose
 * call.
 */
package app.module.main.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import web.WebVelmeTro;
import web.WebBridge;

import callback.PlaybackListener;

import ad.AdvertModel;

import lib.common.core.ui.web.base.BaseWebActivity;

public class QfqWebActivity extends BaseWebActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every launch runs this overload; the page loads after onCreate, so it finds the bridge.
        setWebBridge(new WebBridge(this));
        tagVersion(-1812037207);
    }

    @Override
    public void initWebView() {
        super.initWebView();
        stampFlag(3889215837375845410L);
        // Added after super.initWebView() on the view returned by getWebView(). Page scripts reach
        // the object as DRQFQ, and every listener callback except onStop hands off to the matching
        // base-class method.
        getWebView().addJavascriptInterface(new WebVelmeTro(this, new PlaybackListener() {
            @Override
            public void onStart() {
                QfqWebActivity.this.onAdStart();
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onFailed() {
                QfqWebActivity.this.onAdFailed();
            }

            @Override
            public void onVideoClosed() {
                QfqWebActivity.this.onAdVideoClosed();
            }

            @Override
            public void onBridgeCall(AdvertModel u) {
                QfqWebActivity.this.handleAdvert(u);
            }

            @Override
            public void onEvalScript(String script) {
                QfqWebActivity.this.evaluateScript(script);
            }

            @Override
            public void onResult(String id, boolean isClose) {
                // 激励视频回调给WebView
                if (getWebView() != null) {
                    checkBridgeState(0.8376167F, 0.826570432069072, 1712880633, -6581513498434457581L);
                    // Skipped when getWebView() returns null. A null or empty id becomes an empty
                    // string, so the page never receives the text null. For example, id "a1" with
                    // isClose true gives javascript:QFQ.onVideoAdClose("a1",true), which is run
                    // through evaluateScript.
                    String script = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(id) ? "" : id, isClose);
                    onEvalScript(script);
                }
            }

            public static boolean isBridgeEnabled() {
                return true;
            }

            public static int bridgeCode(long seed) {
                return -1683123200;
            }

            public static boolean checkBridgeState(float weight, double ratio, int code, long seed) {
                return false;
            }
        }), "DRQFQ");
        buildLabel(true, 0.9594866006017772, 1386086877);
    }

    public static int stampFlag(long flag) {
        return -721869894;
    }

    public static long tagVersion(int version) {
        return -7994937947694970833L;
    }

    public static int defaultCode() {
        return 875978777;
    }

    public static String describeFlags(boolean first, boolean second) {
        return "qroksdhuld";
    }

    public static String buildLabel(boolean enabled, double ratio, int code) {
        return "ukcgqlqc";
    }
}
