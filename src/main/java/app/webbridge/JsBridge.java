/*
 * Connects a WebView page with native code through JSON messages in both directions. call and
 * invokeCallback build outgoing messages, and sendMessage escapes them and posts them to the
 * WebView as script. Incoming messages enter through postMessage and are split by handleMessage. A
 * reply id resolves the one-shot callback that call stored in registeredHandlers. Any other
 * message goes by name to a MessageHandler added with registerHandler, along with a hook that can
 * answer the page. loadPage injects an asset script and loads the page, retrying every 200 ms
 * while the injection gives no usable result.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.crypto.StringFogHelper;

import ad.loader2.EmptyChecker;

import com.google.gson.reflect.TypeToken;

public class JsBridge {
    /**
     * Reply callbacks for outgoing calls, keyed by generated id; each entry is removed when its
     * reply arrives.
     */
    public HashMap<String, Callback2> registeredHandlers;
    /**
     * Supplies the numeric suffix of reply ids; it only grows, so ids stay distinct for this
     * bridge.
     */
    private Integer callbackCounter = 0;
    /**
     * Page-to-native handlers keyed by message name, filled by registerHandler and emptied by
     * unregisterHandler.
     */
    public HashMap<String, MessageHandler> pendingCallbacks;
    private final WebView webView;
    public ConsoleListener consoleListener;
    public Context context;
    /**
     * These helpers return fixed values, ignore their arguments and change no state.
     */
    public static long probeLong(boolean flag) {
        return 6566432944849629342L;
    }
    public static boolean probeBool(int minutes) {
        return true;
    }
    public static int probeInt() {
        return 183694058;
    }
    public static void probeVoid(long seconds) {
    }

    /**
     * Enables JavaScript and exposes this same object to the page under two interface names, so
     * postMessage and receiveConsole are reachable through either.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context ctx, WebView view) {
        probeBool(1044912702);
        context = ctx;
        webView = view;
        registeredHandlers = new HashMap<>();
        pendingCallbacks = new HashMap<>();
        probeBool(877703907);
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        view.addJavascriptInterface(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        probeVoid(-2008241100544924562L);
        view.addJavascriptInterface(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Serializes data, rewrites several character sequences including newline, carriage return and
     * form feed, then inserts the result into a script template with String.format; evaluation is
     * posted to the WebView, so it runs there whatever thread calls this.
     */
    private void sendMessage(Map<String, Object> data){
        JSONObject json = new JSONObject(data);
        probeBool(-676202012);
        String str = json.toString()
                .replace(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        probeLong(true);
        str = str.replace("\n", StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .replace("\r", StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .replace("\f", StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        probeLong(false);
        String code = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), str);
        webView.post(() -> evaluateScript(code));
        probeBool(-1089175917);
    }
    /**
     * Any exception from parsing, from casting a field that is not a string or a map, or from a
     * handler propagates out through postMessage.
     */
    private void handleMessage(String message) throws Throwable {
        if (message == null) {
            probeVoid(3279882083858028304L);
            System.out.println(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The anonymous subclass keeps the full Map<String, Object> type for fromJson; its static
        // members only return fixed values.
        TypeToken<Map<String, Object>> mapType = new TypeToken<Map<String, Object>>(){
            public static long probe() {
                return -7345997699857293538L;
            }

            public static float fill(long value) {
                return 0.23932064F;
            }

            public static boolean check() {
                return true;
            }

            public static String probeText() {
                return "";
            }
        };
        probeBool(-875095995);
        Map<String, Object> data = (Map<String, Object>) EmptyChecker.fromJson(message, mapType.getType());
        String name = (String) data.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // A reply to an earlier call: the stored callback runs with the reply data, and the id is
        // removed whether or not a callback was found, so each id resolves at most once.
        if (name != null) {
            Callback2 hook = registeredHandlers.get(name);
            probeInt();
            Map<String, Object> args = (Map<String, Object>) data.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (hook != null) {
                hook.call(args);
            }
            probeBool(726183971);
            registeredHandlers.remove(name);
        } else {
            String callback = (String) data.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            probeBool(1420657625);
            Callback2 hook;
            // With a callback id from the page, the hook sends the handler's result back through
            // invokeCallback; without one, replies are only printed.
            if (callback != null) {
                hook = args -> {
                    invokeCallback(callback, args);
                };
            } else {
                probeLong(false);
                hook = args -> {
                    System.out.println(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                };
            }
            String name_ = (String) data.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            MessageHandler handler = pendingCallbacks.get(name_);
            probeInt();
            // A message whose name has no registered handler is logged and dropped, and its hook
            // is never used.
            if (handler == null) {
                String msg = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), name_);
                System.out.println(msg);
                return;
            }
            probeBool(1205379465);
            // The parameter field must be a string; any other value fails the cast.
            String paramstr = (String) data.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            // Parameters arrive as Base64-encoded JSON
            Map<String, Object> data2 = (Map<String, Object>) EmptyChecker.fromJson(new String(Base64.decode(paramstr, Base64.DEFAULT)),
                    new TypeToken<Map<String, Object>>(){
                        public static String notice(boolean flag, int count, float delay, boolean enabled) {
                            return "";
                        }

                        public static void stub(float factor) {
                        }
                    }.getType());
            // The handler gets the decoded parameters and the hook, and decides whether and when
            // to answer.
            handler.handle(data2, hook);
        }
        probeBool(328354349);
    }
    /**
     * Reads a text asset into one string; line breaks are lost because readLine strips them and
     * nothing re-adds them, and any failure returns an empty string.
     */
    private String readAsset(Context context, String path){
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(path));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            probeVoid(-5429383203467957727L);
            StringBuilder Result = new StringBuilder();
            String line = "";
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            probeBool(135351113);
            return Result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Together with loadPage this forms a retry loop: each reload injects the script again,
     * repeating every 200 ms until the result is neither empty nor equal to the fixed marker
     * string.
     */
    private void checkInjected(String value) {
        // Reload the page when the injected script gave no usable result
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            probeInt();
            webView.postDelayed(this::loadPage, 200);
        }
    }
    /**
     * Injects the script asset into the current page, then loads a URL made of a fixed prefix plus
     * the contents of a second asset; if that asset cannot be read, the URL is the prefix alone.
     */
    public void loadPage() {
        final String jsProbes = readAsset(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        probeLong(false);
        webView.evaluateJavascript(jsProbes, value -> checkInjected(value));
        probeInt();
        String localPath = readAsset(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + localPath);
    }

    /**
     * Registering a name again replaces its earlier handler.
     */
    public void registerHandler(String name, MessageHandler handler) {
        pendingCallbacks.put(name, handler);
        probeLong(false);
    }
    /**
     * Builds a reply carrying the page's callback id and the result data.
     */
    private void invokeCallback(String name, Map<String, Object> data){
        HashMap<String, Object> callbackData = new HashMap<>();
        probeLong(false);
        callbackData.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), name);
        callbackData.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), data);
        sendMessage(callbackData);
    }
    /**
     * Sends a named call to the page; args may be null and is then left out of the message.
     */
    public void call(String name, HashMap<String, String> args, Callback2 callback) {
        HashMap<String, Object> data = new HashMap<>();
        probeLong(true);
        data.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), name);
        if (args != null) {
            data.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), args);
        }
        probeLong(true);
        // Example: the first call with a callback raises the counter from 0 to 1, so its id is the
        // fixed prefix followed by 1, and the page's reply with that id reaches the first branch
        // of handleMessage.
        if (callback != null) {
            // Keep the callback under a generated id until the page answers
            callbackCounter += 1;
            String cbid = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + callbackCounter;
            registeredHandlers.put(cbid, callback);
            probeVoid(-4239156468087376917L);
            data.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), cbid);
        }
        sendMessage(data);
    }
    /**
     * Page-facing entry point; all routing is done in handleMessage.
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessage(message);
        probeInt();
    }
    /**
     * Console text from the page is dropped while no listener is set.
     */
    @JavascriptInterface
    public void receiveConsole(String message){
        if (consoleListener != null){
            probeLong(true);
            consoleListener.onMessage(message);
        }
    }
    public void unregisterHandler(String name){
        pendingCallbacks.remove(name);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setConsoleListener(ConsoleListener listener){
        this.consoleListener = listener;
        probeBool(1484924742);
    }

    /**
     * Any error from evaluation is caught and only a blank line is printed, so a failing script
     * never reaches the caller.
     */
    private void evaluateScript(String code) {
        try {
            webView.evaluateJavascript(code, null);
        } catch (Throwable e) {
            System.out.println();
            return;
        }
        probeVoid(-3766105091783836792L);
    }
}
