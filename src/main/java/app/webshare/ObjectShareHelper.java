package app.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;

import app.crypto.StringFogHelper;
import velmetro.AdJsBridge;

/**
 * The web page's broadcast receivers: an app download's progress and the result of a WeChat share started by
 * the page (AdJsBridge.share), each handed on to the page as a script call.
 */
public class ObjectShareHelper {

    private final ValueCallback<String> page;
    private final AdJsBridge bridge;

    public ObjectShareHelper(android.webkit.WebView webView, AdJsBridge bridge) {
        this.page = webView::loadUrl;
        this.bridge = bridge;
    }

    public ObjectShareHelper(com.tencent.smtt.sdk.WebView webView, AdJsBridge bridge) {
        this.page = webView::loadUrl;
        this.bridge = bridge;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            page.onReceiveValue(StringFogHelper.decrypt(new byte[]{}, new byte[]{})
                    + intent.getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                    + StringFogHelper.decrypt(new byte[]{}, new byte[]{})
                    + intent.getIntExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 0)
                    + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            page.onReceiveValue(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + bridge.shareType
                    + StringFogHelper.decrypt(new byte[]{}, new byte[]{})
                    + intent.getIntExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 0)
                    + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
