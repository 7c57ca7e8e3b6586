/*
 * Hosts a web page in a WebView with a toolbar, pull-to-refresh, a loading spinner and an error
 * view, all shaped by a PageUiConfig read from the launch intent or the saved state. onCreate
 * reads the extras, picks a layout, wires the views and both WebView clients, applies the config,
 * registers local broadcast receivers, subscribes CallbackRegistry listeners keyed on the URL and
 * only then loads the page. Page scripts reach native code through two JavaScript interfaces and a
 * JsBridge2 handler that passes each request down a list of Marker interceptors. The exitRequested
 * flag makes the JavaScript shutdown and registry cleanup run once, either in requestExit or in
 * onDestroy.
 */
package ads.pagead;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.adsdk.lib.R;
import app.ad.base.OrientationFixActivity;
import ad.captcha.GiftDialogActivity;
import ad.captcha.PullDialogActivity;
import ad.model.PageUiConfig;
import ad.model.WebViewConfig;
import app.sdk.core.ad.model.bean.AdDetailInfo;
import app.sdk.core.ad.model.bean.InstallParams;
import app.sdk.core.ad.model.bean.SplashAdInfo;
import app.webshare.ObjectShareHelper;
import app.ui.widget.NetworkErrorView;
import app.ui.widget.RefreshWebView;

import app.config4.StringDecoder;
import app.view.ActivityContract;
import graphics.LoadingDrawable;
import velmetro.AdJsBridge;
import velmetro.JsBridge;
import app.webbridge.Callback2;
import app.webbridge.DefaultJsPlugin;
import app.webbridge.JsBridge2;
import app.webbridge.JsInvoker;
import app.webbridge.Marker;
import app.AdSdkManager;
import plugin.PluginCall;
import ads.reward.SdkFacade;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.EmptyChecker;
import ad.loader2.StringUtil;
import ad.loader2.ToastUtil;
import ad.loader2.UsageAccessHelper;
import ad.factory.CallbackRegistry;
import ad.factory.ResultBuilder;
import ad.factory.SafeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Built-in browser activity hosting a web page with a configurable toolbar.
 */
public class BrowserActivity extends OrientationFixActivity implements ActivityContract, PluginCall {
    /**
     * Request code shared by startImagePicker and onActivityResult; only results carrying it reach
     * the file callbacks.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;

    /**
     * Created the first time the loading view is shown and reused after that.
     */
    private LoadingDrawable loadingDrawable;
    private RefreshWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleTextView;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;
    /**
     * Single-URI callback from the openFileChooser overloads; onActivityResult uses it only when
     * filePathCallbacks is null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Array callback from onShowFileChooser; cleared after each delivery so the WebView gets one
     * answer per request.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    private JsBridge adManager;
    private AdJsBridge jsBridge;
    /**
     * Value of a decoded request header seen in shouldInterceptRequest; when non-empty it is sent
     * along with same-site pages loaded in shouldOverrideUrlLoading.
     */
    private String capturedHeader;
    private SafeHandler handler;
    private Context context;
    private ImageView loadingView;
    /**
     * URL from the intent extras or the saved state; onCreate finishes the activity when it is
     * empty.
     */
    private String initialUrl;
    /**
     * Key from StringUtil.toKey(initialUrl) used to subscribe and unsubscribe the CallbackRegistry
     * listeners; stays null when initialUrl is empty.
     */
    private String resolvedUrl;
    private ObjectShareHelper.DownloadReceiver downloadReceiver;
    private ObjectShareHelper.WxShareResultReceiver wxShareReceiver;
    private PageUiConfig pageConfig;
    private JsBridge2 jsHandler;
    /**
     * Handlers tried in order by dispatchRequest; DefaultJsPlugin is added first in initViews, and
     * addInterceptor appends others without duplicates.
     */
    private final List<Marker> interceptors = new ArrayList<>();
    /**
     * Share parameters kept by shareToWx so the share can be run again when a result with request
     * code 17 comes back.
     */
    private InstallParams pendingShare;
    /**
     * Set once by onBackPressed2; from then on every onResume loads a decoded URL into the
     * WebView.
     */
    private boolean reloadOnResume = false;
    /**
     * Makes requestExit disable JavaScript and run clearCachedPage once; onDestroy checks it to do
     * the cleanup when no exit was requested.
     */
    private boolean exitRequested = false;

    /**
     * Builds a new WebViewConfig that keeps only the caller's title (empty when missing) and URL,
     * and fixes portrait orientation, a back button without close or refresh, toolbar status 1 and
     * a decoded status bar colour. The built config and the URL go into the intent under decoded
     * extra keys.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent = new Intent();
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        builder.title(EmptyChecker.isEmpty(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle())
                .url(webViewConfig.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webViewConfig.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Starts the first load; onCreate calls it last, after the clients, JavaScript interfaces and
     * registry listeners are in place, so the first page already sees them.
     */
    private void loadInitialUrl() {
        webView.loadUrl(initialUrl);
    }

    /**
     * Turns the picker result into the Uri array the onShowFileChooser callback expects. ClipData
     * items fill the array first, but a non-null data string then replaces it with a one-element
     * array; a cancelled or empty result passes null, which the WebView reads as a cancelled
     * choice. Example: two clip items plus a data string give a one-element array holding the data
     * string's Uri.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && filePathCallbacks != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        results[index] = clipData.getItemAt(index).getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallbacks.onReceiveValue(results);
            // Cleared so a later result cannot call the same callback a second time.
            filePathCallbacks = null;
        }
    }

    /**
     * Close always leaves the page, unlike back, which first walks the WebView history.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExit();
                // Runs after finish() inside requestExit so the slide-out transition replaces the
                // default one.
                applyExitAnimation();
            }
        };
    }

    private void applyEnterAnimation() {
        // Slides the page in from the right while the previous screen fades out; onCreate calls it
        // before setContentView.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void applyExitAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_right_anim_exit);
    }

    // Hands the request to the first interceptor that accepts it
    private void dispatchRequest(Map map, Callback2 callback) throws Throwable {
        // Interceptors are tried in insertion order, so DefaultJsPlugin gets the first chance; the
        // loop stops at the first one for which JsInvoker reports the request handled.
        boolean handled = false;
        Iterator<Marker> iterator = interceptors.iterator();
        while (iterator.hasNext()) {
            if (JsInvoker.invokeJsMethod(iterator.next(), map, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            // No interceptor accepted the request; the exception goes back to the JsBridge2
            // handler registered in initViews.
            throw new IllegalArgumentException();
        }
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the failed page from the error view's button; onPageStarted then hides
                // the error view again.
                webView.reload();
            }
        };
    }

    /**
     * Looks up views by id in the layout set by setupContentView, so it has to run after it; the
     * WebView must be found before JsBridge2 is built around it.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (RefreshWebView) findViewById(R.id.tbsWebview);
        jsHandler = new JsBridge2(getActivity2(), webView);
        interceptors.add(new DefaultJsPlugin());
        // Every page request sent to the decoded handler name goes through dispatchRequest to the
        // interceptor list.
        jsHandler.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (map, callback) -> dispatchRequest(map, callback));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = (ImageView) findViewById(R.id.back_iv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleTextView = (TextView) findViewById(R.id.title_tv);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The error view is stored on the WebView so showErrorPage can show it.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshButton.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bridge is told about the page change both when a load starts and when it
                // finishes.
                if (jsHandler != null) {
                    jsHandler.onPageChanged();
                }
                // Hides the spinner and ends any pull-to-refresh animation once the page is done.
                applyLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (jsHandler != null) {
                    jsHandler.onPageChanged();
                }
                applyLoadingVisibility(View.VISIBLE);
                // A new load hides the error view left by an earlier failure.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Request-based error callback; the int-based overload further down covers older
                // platforms, and both show the same error page with the error code and failing
                // URL.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                super.onReceivedHttpError(view, request, response);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
                // Every SSL error cancels the load, so no page with a certificate problem is
                // shown.
                sslErrorHandler.cancel();
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                // Keeps a request header value to send along with later page loads
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    capturedHeader = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Because && binds before ||, the test reads: the URL matches neither decoded
                // prefix, or its host differs from the current page's host; only a same-host URL
                // with one of the prefixes skips this branch.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    // Other schemes, and other sites' pages (the bridges are for this site's), are handed to an external app
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // With no app able to take the intent, a toast is shown and the URL is not
                    // opened anywhere.
                    if (intent.resolveActivity(BrowserActivity.this.getPackageManager()) == null) {
                        ToastUtil.showToast(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT);
                    } else {
                        // NEW_TASK lets the other app open in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        BrowserActivity.this.startActivity(intent);
                    }
                    // True stops the WebView from loading the URL itself, whether or not an app
                    // was found.
                    return true;
                }
                // Same-site URLs are loaded again by hand so the captured header can go along;
                // with no captured header an empty map is sent.
                HashMap<String, String> headers = new HashMap<>();
                if (!TextUtils.isEmpty(capturedHeader)) {
                    headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), capturedHeader);
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url, headers);
                }
                // True because loadUrl was already called; false would let the WebView load the
                // page a second time without the header.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Int-based counterpart of the error handler above, for older platforms.
                webView.showErrorPage(context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                    WebChromeClient.FileChooserParams params) {
                // Kept until onActivityResult; true tells the WebView this activity will answer
                // the callback.
                filePathCallbacks = callback;
                startImagePicker();
                return true;
            }

            // These openFileChooser overloads carry no @Override; each keeps a single-URI callback
            // and opens the same image picker, whatever accept type or capture is asked for.
            public void openFileChooser(ValueCallback<Uri> callback) {
                uploadMessage = callback;
                startImagePicker();
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                uploadMessage = callback;
                startImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadMessage = callback;
                startImagePicker();
            }
        });
        // Added after the clients are set and before the first loadUrl in onCreate.
        registerJsInterfaces();
    }

    /**
     * Delivers a null result under the decoded prefix plus resolvedUrl, then drops both listeners
     * added by fetchAndLoadPage. Unsubscribing needs both resolvedUrl and a non-empty initialUrl;
     * when initialUrl was empty, fetchAndLoadPage subscribed nothing.
     */
    private void clearCachedPage() {
        CallbackRegistry.getInstance().deliverDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, null);
        if (resolvedUrl != null && !DeviceInfoUtils.isEmptyString(initialUrl)) {
            CallbackRegistry.getInstance().unsubscribe(resolvedUrl);
            CallbackRegistry.getInstance().unsubscribe(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    private void setupContentView() {
        // A config with a toolbar section gets the second layout, any other config or none gets
        // the first; applyPageConfig branches on the same test.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Shows or hides the spinner. Showing starts the animation and posts a delayed hide; each show
     * posts another one and none are cancelled, so a timer from an earlier load can hide the
     * spinner of a later one.
     */
    private void applyLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            // Reads the visibility back rather than comparing the argument, so only VISIBLE starts
            // the drawable.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null){
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hides the loading indicator after five seconds at the latest
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread keeps the view change on the UI thread whichever thread
                        // the handler runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                applyLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so a spinner failure does not stop the page from
            // loading.
            e.printStackTrace();
        }
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once while the page reloads.
                Animation refreshAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(refreshAnimation);
                webView.reload();
            }
        };
    }

    /**
     * Reads the config JSON and the URL from the saved state when there is one, otherwise from the
     * intent. The config is parsed with Gson only when non-empty; otherwise pageConfig stays null,
     * the first layout is used and no config-driven UI is applied.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initialUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceInfoUtils.isEmptyString(configJson)) {
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw here, and nothing in this method catches it.
            pageConfig = gson.fromJson(configJson, PageUiConfig.class);
        }
    }

    /**
     * Back walks the WebView history first. With empty history, a config whose button info asks to
     * intercept back loads a decoded URL instead of leaving; otherwise the activity exits with the
     * slide-out animation. With no pageConfig the button does nothing.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                requestExit();
                                applyExitAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            requestExit();
                            applyExitAnimation();
                        }
                    }
                }
            }
        };
    }

    /**
     * Subscribes two CallbackRegistry listeners keyed on a value derived from initialUrl, so other
     * code can push results into this page. The first loads the result and initialUrl set between
     * decoded strings, the second loads a fixed decoded URL; clearCachedPage removes both.
     */
    private void fetchAndLoadPage() {
        if (!DeviceInfoUtils.isEmptyString(initialUrl)) {
            resolvedUrl = StringUtil.toKey(initialUrl);
            CallbackRegistry.getInstance().subscribe(resolvedUrl, new CallbackRegistry.Listener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + initialUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().subscribe(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackRegistry.Listener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * finish() runs on every call, but JavaScript is turned off and the registry cleaned up only
     * on the first, so a repeat call only finishes again.
     */
    private void requestExit() {
        if (!exitRequested) {
            exitRequested = true;
            // JavaScript is off before the cleanup, so the page cannot call the bridges while the
            // activity winds down.
            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedPage();
        }
        finish();
    }

    /**
     * Opens an image picker for both chooser kinds, with action and MIME type from decoded
     * strings. If it throws, the pending callback is left unanswered.
     */
    private void startImagePicker() {
        try {
            Intent chooserIntent = new Intent();
            chooserIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            chooserIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            // No picker available; nothing to do
        }
    }

    /**
     * Routes picker results to the pending callback. The array callback wins and goes through
     * handleFileChooserResult; the single-URI one gets data.getData(), or null on cancel. Request
     * code 17 instead runs the stored share again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A result with no pending callback is dropped.
            if (uploadMessage == null && filePathCallbacks == null) {
                return;
            }
            Uri selectedUri = null;
            if (data != null && resultCode == RESULT_OK) {
                selectedUri = data.getData();
            }
            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(selectedUri);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            shareToWx(pendingShare);
        }
    }

    /**
     * The system back action exits straight away, without history or the slide-out animation;
     * onKeyDown handles back first when the config has button info.
     */
    @Override
    public void onBackPressed() {
        requestExit();
    }

    /**
     * Order matters: extras are read before the layout is chosen, setupContentView runs before
     * initViews, initViews before applyPageConfig, and the registry listeners are set before the
     * first load. An empty URL finishes the activity before any view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the error page, animations and inner classes.
        context = this;
        jsBridge = new AdJsBridge(this);
        adManager = new JsBridge(this);
        handler = new SafeHandler();
        readIntentExtras(savedInstanceState);
        if (DeviceInfoUtils.isEmptyString(initialUrl)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setupContentView();
        initViews();
        applyPageConfig(pageConfig);
        // A restored instance finishes when AdSdkManager has no token; the setup below still runs,
        // and onDestroy undoes it.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        fetchAndLoadPage();
        loadInitialUrl();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config is saved as JSON so readIntentExtras can rebuild it with Gson; a null config
        // is written as the JSON text null and comes back as null.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), initialUrl);
    }

    /**
     * Both receivers come from one ObjectShareHelper bound to the WebView and jsBridge and are
     * registered with the local broadcast manager only; onDestroy unregisters them.
     */
    private void registerReceivers() {
        ObjectShareHelper shareHelper = new ObjectShareHelper(webView, jsBridge);
        downloadReceiver = shareHelper.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = shareHelper.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, shareFilter);
    }

    /**
     * Detaches the WebView from its parent and stops loading and JavaScript before destroying it,
     * unregisters the receivers, and runs the registry cleanup here only when requestExit has not
     * done it already.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Null when onCreate returned early on an empty URL.
        if (null != downloadReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!exitRequested) {
            clearCachedPage();
        }
        super.onDestroy();
    }

    /**
     * Back is handled here only when the config has button info: intercept-back loads a decoded
     * URL even when history exists; otherwise history is walked first, then the activity exits
     * with the slide-out animation. Other keys, and back without button info, go to the default
     * handling, which leads to onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        requestExit();
                        applyExitAnimation();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // After onBackPressed2 has set reloadOnResume, each return to this screen loads the
        // decoded URL again.
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (reloadOnResume) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Both activity accessors return this activity, which hosts the page directly with no
     * fragment.
     */
    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public void hideLoading() {
        // Passes the event to the page through ResultBuilder; the native spinner is not touched.
        ResultBuilder.emitView(webView);
    }

    /**
     * Sets the script text and the callback id between decoded strings and loads the result on the
     * UI thread, so callers on other threads can use it.
     */
    public void evaluateJs(String js, int callbackId) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + js + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCurrentWebView().loadUrl(script);
            }
        });
    }

    /**
     * Appends after DefaultJsPlugin; contains() uses Marker's equals, so an equal interceptor is
     * not added twice.
     */
    public void addInterceptor(Marker marker) {
        if (!interceptors.contains(marker)) {
            interceptors.add(marker);
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Stores the parameters before the usage query so the request code 17 path in onActivityResult
     * can call this again with them.
     */
    public void shareToWx(InstallParams installParams) {
        pendingShare = installParams;
        UsageAccessHelper.handleUsageQuery(installParams, this);
    }

    @Override
    public void onLoginResult(boolean result, String message) {
        // Forwards the result flag and message to the page through ResultBuilder.
        ResultBuilder.emitFlag(webView, result, message);
    }

    @Override
    public void onBackPressed2() {
        // Only the first call loads the decoded URL and arms the reload in onResume; later calls
        // do nothing.
        if (!reloadOnResume) {
            reloadOnResume = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Two branches match the two layouts. With a toolbar section, buttons that are off become
     * INVISIBLE and keep their space, the toolbar colour also colours the status bar, and
     * pull-to-refresh stays off. Without one, the status bar settings move the toolbar, buttons
     * that are off become GONE, and pull-to-refresh can be turned on. Any exception, such as
     * Color.parseColor rejecting a colour string, is printed and the remaining settings are
     * skipped.
     */
    public void applyPageConfig(PageUiConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    if (DeviceInfoUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                        // An empty colour falls back to the SDK background colour resource.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceInfoUtils.isEmptyString(pageConfig.getToolbar().getTitle())) {
                        titleTextView.setText(pageConfig.getToolbar().getTitle());
                        titleTextView.setVisibility(View.VISIBLE);
                    } else {
                        titleTextView.setVisibility(View.GONE);
                    }
                    if (DeviceInfoUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar colour gives the status bar a decoded default colour.
                        DeviceInfoUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceInfoUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // A penetrable status bar pushes the toolbar down by the bar's height
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            DeviceInfoUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // On notched screens the navigation bar height is used as the margin,
                            // otherwise the status bar height.
                            int marginTop = SdkFacade.hasNotch(this) ?
                                    SdkFacade.getNavigationBarHeight(this) :
                                    SdkFacade.getStatusBarHeight(this);
                            layoutParams.topMargin = marginTop;
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!DeviceInfoUtils.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())) {
                                DeviceInfoUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Resets the margin, so a config applied later through showToast
                            // undoes an earlier offset.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        // A pull loads a decoded URL rather than calling
                                        // webView.reload().
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used by evaluateJs; returns the RefreshWebView found in initViews.
     */
    public WebView getCurrentWebView() {
        return webView;
    }

    /**
     * Exposes adManager and jsBridge to page scripts under decoded names; it runs before the first
     * load, so the first page can already see them.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showMessage(String title, String message) {
        // Sends the title and message to the page through ResultBuilder.
        ResultBuilder.emitPair(webView, title, message);
    }

    @Override
    public void showError(int type, String data) {
        // Type 1 parses AdDetailInfo and opens PullDialogActivity, type 2 parses SplashAdInfo and
        // opens GiftDialogActivity; other types and empty data do nothing. A video ad from the
        // parsed adConfig then shows after adConfig.time seconds, e.g. time 3 gives a 3000 ms
        // delay.
        if (type == 1) {
            if (!DeviceInfoUtils.isEmptyString(data)) {
                JSONObject jsob = null;
                try {
                    jsob = new JSONObject(data);
                    AdDetailInfo info = new AdDetailInfo();
                    info.jsonToObject(jsob);
                    if (!DeviceInfoUtils.isEmptyString(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the handler after the delay with the info object parsed
                            // here, so the ad type and code are the ones read now.
                            adManager.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                    // Malformed data is ignored
                }
            }
        } else if (type == 2) {
            if (!DeviceInfoUtils.isEmptyString(data)) {
                JSONObject jsob = null;
                try {
                    jsob = new JSONObject(data);
                    SplashAdInfo info = new SplashAdInfo();
                    info.jsonToObject(jsob);
                    if (!DeviceInfoUtils.isEmptyString(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                    // Malformed data is ignored
                }
            }
        }
    }

    @Override
    public void showToast(String config) {
        // Parses the argument as PageUiConfig JSON, replaces pageConfig with it and reapplies the
        // UI on the UI thread; empty input is ignored. The layout chosen in onCreate is kept, so a
        // toolbar section here applies to whichever layout is showing.
        if (DeviceInfoUtils.isEmptyString(config)) {
            return;
        }
        Gson gson = new Gson();
        PageUiConfig conf = gson.fromJson(config, PageUiConfig.class);
        pageConfig = conf;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void refresh() {
        // Forwards the refresh to the page through ResultBuilder instead of reloading the WebView.
        ResultBuilder.emitRefresh(webView);
    }
}
