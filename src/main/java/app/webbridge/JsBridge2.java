package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ad.loader2.EmptyChecker;
import app.crypto.StringFogHelper;

/**
 * The page bridge of JsBridge for the plain android WebView (BrowserActivity, CaptchaActivity): the page posts
 * {handler, callback id, Base64 JSON params}, the registered MessageHandler answers through a Callback2 that
 * sends {callback id, data} back. onPageChanged re-injects the bridge script into the new page.
 */
public class JsBridge2 {
    private final HashMap<String, MessageHandler> handlers = new HashMap<>();
    private final Context context;
    private final WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public JsBridge2(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public void registerHandler(String name, MessageHandler handler) {
        handlers.put(name, handler);
    }

    public void onPageChanged() {
        try {
            java.io.InputStream in = context.getAssets().open(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            byte[] script = new byte[in.available()];
            in.read(script);
            in.close();
            webView.evaluateJavascript(new String(script), null);
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        Map<String, Object> data = EmptyChecker.fromJson(message, new TypeToken<Map<String, Object>>() {
        }.getType());
        if (data == null) {
            return;
        }
        MessageHandler handler = handlers.get((String) data.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
        if (handler == null) {
            return;
        }
        final String callbackId = (String) data.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        String params = (String) data.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        Map<String, Object> args = EmptyChecker.fromJson(new String(Base64.decode(params, Base64.DEFAULT)),
                new TypeToken<Map<String, Object>>() {
                }.getType());
        handler.handle(args, result -> {
            Map<String, Object> reply = new HashMap<>();
            reply.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), callbackId);
            reply.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), result);
            final String code = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), new JSONObject(reply));
            webView.post(() -> webView.evaluateJavascript(code, null));
        });
    }
}
