package ad.factory;

import app.crypto.StringFogHelper;

/**
 * Hands the web page host's results (ActivityContract) on to the page as script calls: the android WebView of
 * BrowserActivity and the X5 WebView of QfqWebViewFragment.
 */
public final class ResultBuilder {

    // hideLoading
    public static void emitView(android.webkit.WebView webView) {
        webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    // onLoginResult
    public static void emitFlag(android.webkit.WebView webView, boolean success, String message) {
        webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + success
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + message
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    // showMessage: the page names its own callback
    public static void emitPair(android.webkit.WebView webView, String callback, String message) {
        webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + callback
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + message
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    // refresh
    public static void emitRefresh(android.webkit.WebView webView) {
        webView.reload();
    }

    public static void emitEmpty(com.tencent.smtt.sdk.WebView webView) {
        webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void formatFlag(com.tencent.smtt.sdk.WebView webView, boolean success, String message) {
        webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + success
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + message
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void formatPair(com.tencent.smtt.sdk.WebView webView, String callback, String message) {
        webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + callback
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + message
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void emitDefault(com.tencent.smtt.sdk.WebView webView) {
        webView.reload();
    }
}
