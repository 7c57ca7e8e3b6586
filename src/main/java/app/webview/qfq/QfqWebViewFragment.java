/*
 * Shows a web page inside a fragment and connects it to native features: JavaScript bridges, a
 * file picker, share and download broadcasts, and ad dialogs triggered from the page. The target
 * URL and an optional JSON page config come from saved state or fragment arguments in onCreate.
 * onCreateView then builds the bridges, wires the views and WebView clients, applies the config,
 * registers receivers and subscriptions, and loads the page once an account is available or its
 * refresh has failed. The last URL is also kept in MMKV, so a later instance without a config can
 * reopen it. Bridge messages pass through a plugin list, and results for the page are written back
 * into the WebView through ResultBuilder and loadUrl.
 */
package app.webview.qfq;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.qfq.sdk.R;
import app.webshare.ObjectShareHelper;
import ad.captcha.PullDialogActivity;
import ad.captcha.GiftDialogActivity;
import app.ui.widget.AppWebView;
import app.sdk.core.ad.model.bean.SplashAdInfo;
import app.sdk.core.ad.model.bean.AdDetailInfo;
import app.sdk.core.ad.model.bean.InstallParams;
import ad.model.MemberInfo;
import ad.model.PageUiConfig;
import velmetro.AdJsBridge;
import app.webbridge.JsBridge;
import app.webbridge.JsInvoker;
import app.webbridge.Marker;
import app.webbridge.Callback2;
import app.webbridge.DefaultJsPlugin;
import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.view.ActivityContract;
import ads.mediation.AccountManager;
import ads.mediation.AdSdk;
import ads.reward.SdkFacade;
import ad.factory.SafeHandler;
import ad.factory.CallbackRegistry;
import ad.factory.ResultBuilder;
import ad.loader2.ToastUtil;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.StringUtil;
import ad.loader2.UsageAccessHelper;
import ad.loader2.PermissionManager;
import plugin.PluginCall;
import graphics.LoadingDrawable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements ActivityContract and PluginCall, and hands itself to the bridges and to
 * UsageAccessHelper when it creates or calls them.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements ActivityContract, PluginCall {
    /**
     * Request code that links a picker launched by openImagePicker to the matching branch in
     * onActivityResult and handleFileChooserResult.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * MMKV key for the last page URL. readArguments and saveConfigAndLoad write it and
     * getInitialUrl reads it, so the value outlives this fragment.
     */
    private static final String CACHED_URL_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    private AppWebView webView;
    private Activity activity;
    private JsBridge bridgeHelper;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    private ImageView backImageView;
    private ImageView closeImageView;
    private TextView titleTextView;
    private ImageView loadingImageView;
    private ImageView refreshImageView;
    private LoadingDrawable loadingDrawable;
    private String url;
    /**
     * Last header value captured by shouldInterceptRequest, sent again on same-site navigations in
     * shouldOverrideUrlLoading. Only the SDK client branch captures it, so it stays null on the
     * reflection path.
     */
    private String referrer;
    /**
     * Pending multi-file callback from onShowFileChooser. handleFileChooserResult answers and
     * clears it, and it takes precedence over uploadMessage.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Key derived from url in loadResolvedUrl. It is non-null only after that method ran with a
     * non-empty url, which clearShareCache checks before unsubscribing.
     */
    private String resolvedShareUrl;
    /**
     * Runs the delayed hide of the loading indicator and the delayed ad requests posted by
     * showError.
     */
    private SafeHandler handler;
    /**
     * Pending single-file callback from the older chooser hooks. onActivityResult answers it only
     * when no array callback is waiting.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Counts reloadIfVisible calls since the last saveConfigAndLoad. A value above zero makes
     * onBackPressed2 run the deferred reload when the page becomes visible.
     */
    private int refreshCount = 0;
    /**
     * Starts false and is set true only by onBackPressed2. Until then onPause and onResume don't
     * forward to the WebView and reloadIfVisible loads nothing.
     */
    private boolean visibleToUser = false;

    /**
     * Both receivers are registered in registerReceivers and unregistered in onDestroyView.
     */
    private ObjectShareHelper.DownloadReceiver downloadReceiver;
    private ObjectShareHelper.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Last params given to setShareInfo, reused when request code 17 returns.
     */
    private InstallParams shareInfo;
    private PageUiConfig pageConfig;
    /**
     * Lets loadWebUrl load the page only once. saveConfigAndLoad clears it to allow a new load.
     */
    private boolean pageLoaded;

    /**
     * Exposed to the page as a JavaScript interface, and also used by showError to request video
     * ads.
     */
    private velmetro.JsBridge videoAdManager;
    private AdJsBridge jsInterface;
    /**
     * Bridge plugins that dispatchToPlugins tries in insertion order. initViews adds
     * DefaultJsPlugin first.
     */
    private final List<Marker> plugins = new ArrayList<>();

    /**
     * Routes picker results to whichever file callback the WebChromeClient stored. When request
     * code 17 returns, it reruns the usage query with the params from the last setShareInfo call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // No page callback is pending, so there is nowhere to deliver the result.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // A cancelled or empty result leaves uri null, and null is still delivered so the
            // page's file input gets an answer.
            Uri uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            // When both callbacks are set, the array callback is answered and uploadMessage stays
            // pending.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(uri);
                    // Cleared after one delivery so a later result can't reach a stale callback.
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 17) {
            setShareInfo(shareInfo);
        }
    }

    /**
     * Builds the Uri array for the array callback from every item of the clip data. If the intent
     * also has a data string, a one-element array for that string replaces the list. Example: two
     * picked items plus a data string give one Uri, two items and no data string give two, and a
     * cancel gives null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
            }
            // Called even with null so the page's input is answered, then cleared.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Launches a picker over the external images collection, with an action and MIME type from
     * StringFogHelper. The result comes back through onActivityResult under
     * FILE_CHOOSER_REQUEST_CODE.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }


    /**
     * When saved state is present it wins over the fragment arguments for both the config JSON and
     * the url. A recreated fragment therefore keeps what onSaveInstanceState wrote rather than its
     * first arguments.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String pageJson = null;
        if (savedInstanceState != null) {
            pageJson = savedInstanceState.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            pageJson = bundle.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        // Caches the latest non-empty url so getInitialUrl can reopen it when no config is
        // available.
        if (!DeviceInfoUtils.isEmptyString(url)) {
            MMKV.defaultMMKV().encode(CACHED_URL_KEY, url);
        }
        // Without config JSON, pageConfig stays null, which later makes loadWebUrl use
        // getInitialUrl instead of url.
        if (!DeviceInfoUtils.isEmptyString(pageJson)) {
            pageConfig = new Gson().fromJson(pageJson, PageUiConfig.class);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity. The clients, listeners and receivers use
        // this reference after attach.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which relies on url and pageConfig being set here.
        readArguments(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // When pageConfig is null, Gson writes the text null, which readArguments reads back as a
        // null config.
        outState.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), url);
    }

    /**
     * The order matters. Both bridge objects must exist before initViews, whose last step
     * registers them on the WebView. The receivers need the WebView and jsInterface, and the share
     * subscriptions need url from onCreate. The page load comes last, after every client and
     * interface is in place.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsInterface = new AdJsBridge(this);
        videoAdManager = new velmetro.JsBridge(this);
        videoAdManager.setWebPage(this);
        handler = new SafeHandler();
        View rootView = inflateView(inflater);
        initViews(rootView);
        applyPageConfig(pageConfig);

        // A restore without a token asks the activity to finish, yet the setup below still runs
        // and the view is still returned.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            activity.finish();
        }
        registerReceivers();
        loadResolvedUrl();
        initConfigAndLoad();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Unregisters what registerReceivers added in onCreateView, so the receivers don't outlive
        // the view.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the two CallbackRegistry subscriptions made in loadResolvedUrl.
        clearShareCache();
        super.onDestroy();
    }

    private void clearShareCache() {
        // resolvedShareUrl is set only when loadResolvedUrl saw a non-empty url, so either check
        // means nothing was subscribed.
        if (resolvedShareUrl == null || DeviceInfoUtils.isEmptyString(url)) {
            return;
        }
        // These keys must match the ones in loadResolvedUrl exactly, prefix included, or the
        // listeners stay registered.
        CallbackRegistry.getInstance().unsubscribe(resolvedShareUrl);
        CallbackRegistry.getInstance().unsubscribe(StringFogHelper.decrypt(new byte[]{}, new byte[]{})
                + resolvedShareUrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the WebView only starts after onBackPressed2 has marked the page
        // visible.
        if (visibleToUser) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visibleToUser) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }


    private View inflateView(LayoutInflater inflater) {
        // Inflated without a parent. The fragment manager attaches the returned view.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Looks up the views and creates the native bridge with one handler that forwards to the
     * plugins. It links the swipe layout and error page into the WebView and picks a page client
     * by device. It then sets the chrome client for file pickers and finally exposes the
     * JavaScript interfaces.
     */
    private void initViews(View rootView) {
        toolbarLayout = rootView.findViewById(R.id.toolbar_rl);

        webView = rootView.findViewById(R.id.tbsWebview);
        bridgeHelper = new JsBridge(getActivity2(), webView);
        plugins.add(new DefaultJsPlugin());
        // Every message under this handler name goes to dispatchToPlugins, which throws when no
        // plugin takes it.
        bridgeHelper.registerHandler(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), (data, callback) -> {
            dispatchToPlugins(data, callback);
        });

        backImageView = rootView.findViewById(R.id.back_iv);
        closeImageView = rootView.findViewById(R.id.close_iv);
        titleTextView = rootView.findViewById(R.id.title_tv);
        refreshImageView = rootView.findViewById(R.id.refresh_iv);
        loadingImageView = rootView.findViewById(R.id.loadingIv);

        swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled, and applyPageConfig turns it on when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are handed to the WebView so showErrorPage can
        // display them.
        webView.errorPage = rootView.findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton = rootView.findViewById(R.id.reloadPageBtn);

        backImageView.setOnClickListener(createNoOpListener());
        closeImageView.setOnClickListener(createCloseListener());

        refreshImageView.setOnClickListener(createRefreshListener());
        webView.errorPage.reloadButton.setOnClickListener(createReloadListener());


        // Only API 25 and below, on the manufacturers DeviceInfoUtils flags, take the reflection
        // path. Every other device gets the SDK client below.
        if (DeviceInfoUtils.getSdkVersion() <= 25 && DeviceInfoUtils.isSpecialManufacturer()) {
            // On these devices the client is set on the inner system WebView, reached through reflection
            try {
                // The field name comes from StringFogHelper. A missing field, or a value that
                // isn't a WebView, lands in the catch.
                Field field = webView.getClass().getDeclaredField(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                ((WebView) field.get(webView)).setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webview2, String url) {
                        // Only pages of the current page's site load here, with the bridges; the rest go to an external app
                        if ((url.startsWith(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringFogHelper.decrypt(new byte[]{}, new byte[]{})))
                                && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webview2.getUrl()).getHost())) {
                            // The header is added only when a value was captured, otherwise the
                            // map stays empty.
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referrer)) {
                                extraHeaders.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), referrer);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                            return true;
                        }

                        // Other links go to an app the system picks, with a toast when none can
                        // handle the URI. True is returned either way, so the WebView never loads
                        // the link itself.
                        Intent intent = new Intent(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtil.showText(activity, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        // This client has no onPageStarted, so the loading indicator isn't shown
                        // here. Finishing only hides it and stops the refresh spinner.
                        updateLoadingState(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, url);
                    }
                });
            } catch (Exception e) {
                // Reflection failed; go on with the chrome client setup
            }
        } else {
            // SDK client. Page start and finish notify bridgeHelper and drive the loading
            // indicator, and failed loads show the error page.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient(){
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap bitmap) {
                    if(bridgeHelper != null){
                        // loadPage runs at both the start and the finish of each page.
                        bridgeHelper.loadPage();
                    }
                    updateLoadingState(View.VISIBLE);
                    // Hides an error page left from an earlier failure before the new load begins.
                    webView.errorPage.setVisibility(View.GONE);
                    super.onPageStarted(view, url, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView wv, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(wv, request, error);
                    // Request-based error callback. The older overload below shows the same error
                    // page with its own code and URL.
                    webView.showErrorPage(activity, error.getErrorCode(), request.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(webView, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // A certificate error cancels the load, whatever the SDK config says
                    if (AdSdkManager.getInstance().sdkConfig != null && AdSdkManager.getInstance().sdkConfig.isEnabled()) {
                        sslErrorHandler.cancel();
                    } else {
                        super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    }
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    request.getUrl().toString();
                    // Records the header value the page sent, so later same-site navigations in
                    // shouldOverrideUrlLoading can send it again. The latest request wins.
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    if (requestHeaders.containsKey(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        referrer = requestHeaders.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Only pages of the current page's site load here, with the bridges; the rest go to an external app
                    if ((url.startsWith(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                            || url.startsWith(StringFogHelper.decrypt(new byte[]{}, new byte[]{})))
                            && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webView.getUrl()).getHost())) {
                        // As in the reflection branch, the header goes along only when a value has
                        // been captured.
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referrer)) {
                            extraHeaders.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                                    referrer);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }
                        return true;
                    }

                    // Same external hand-off as the reflection branch: resolve, else toast, and
                    // true in both cases.
                    Intent intent = new Intent(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(activity.getPackageManager()) == null) {
                        ToastUtil.showText(activity, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView wv, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(wv, errorCode, description, failingUrl);
                    // Legacy overload, routed to the same error page as the request-based one.
                    webView.showErrorPage(activity, errorCode, failingUrl);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    if(bridgeHelper != null){
                        bridgeHelper.loadPage();
                    }
                    // Hides the indicator and ends any pull-to-refresh spinner when the page
                    // finishes.
                    updateLoadingState(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, url);
                }
            });
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Stores the callback before launching the picker, and onActivityResult answers
                // it. Returning true tells the WebView the chooser is handled here.
                filePathCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // The single-Uri hooks all share uploadMessage, so a newer request replaces an
                // unanswered older one.
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void fileChooserLegacy(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void fileChooserWithAccept(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }
        });
        addJsInterfaces();
    }

    /**
     * Loads at most once per pageLoaded cycle. Without a config it opens getInitialUrl, otherwise
     * the url from the arguments or saveConfigAndLoad. Example: a fresh fragment with a url but no
     * config JSON opens the cached MMKV URL, which readArguments has just set to that same url.
     * With an empty url and nothing cached, it opens the base URL plus a fixed path.
     */
    private void loadWebUrl() {
        if (pageLoaded) {
            return;
        }
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    /**
     * Both objects are created in onCreateView before initViews. They must be registered before
     * loadWebUrl, because an interface added with addJavascriptInterface only appears to pages
     * loaded afterwards.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(videoAdManager, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    private View.OnClickListener createNoOpListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
    }

    /**
     * Closing finishes the whole host activity, not just this fragment.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    /**
     * Spins the refresh icon once and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnim = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Sets the indicator's visibility and reads it back to decide what to do. Visible starts the
     * lazily created LoadingDrawable and schedules a hide after 5000 ms, and hidden stops the
     * drawable. Failures, such as getResources on a detached fragment, are only printed.
     */
    private void updateLoadingState(int state) {
        try {
            loadingImageView.setVisibility(state);
            if (loadingImageView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImageView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed hide is moved onto the UI thread because view changes must
                        // happen there.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingState(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else if (loadingDrawable != null) {
                loadingDrawable.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prefers the URL cached under CACHED_URL_KEY. With nothing cached, it falls back to
     * PermissionManager's base URL plus a fixed path.
     */
    private String getInitialUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(CACHED_URL_KEY);
        if (!DeviceInfoUtils.isEmptyString(cachedUrl)) {
            return cachedUrl;
        } else {
            return PermissionManager.getBaseUrl() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The page waits for an account only when none is loaded. Success and failure of the refresh
     * both continue to loadWebUrl, so a failed account refresh never blocks the page.
     */
    private void initConfigAndLoad() {
        if (AdSdk.getAdLoader().getAccount() == null) {
            AdSdk.getAdLoader().refreshAccount(new AccountManager.AccountListener() {
                @Override
                public void onAccountLoaded(MemberInfo memberInfo, String message) {
                    loadWebUrl();
                }

                @Override
                public void onAccountError(String message) {
                    loadWebUrl();
                }
            });
        } else {
            loadWebUrl();
        }
    }

    public com.tencent.smtt.sdk.WebView getTbsWebView(){
        return webView;
    }

    @Override
    public Activity getActivity2(){
        return activity;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout(){
        return swipeRefreshLayout;
    }
    /**
     * Both receivers are inner instances of one ObjectShareHelper bound to this WebView and
     * jsInterface. Each is registered on the local broadcast manager for one action, and
     * onDestroyView removes them.
     */
    private void registerReceivers(){
        ObjectShareHelper shareHelper = new ObjectShareHelper(webView, jsInterface);
        downloadReceiver = shareHelper.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(downloadReceiver, downloadFilter);
        wxShareResultReceiver = shareHelper.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(wxShareResultReceiver, wxShareFilter);
    }

    /**
     * Counts requests. While the page isn't visible nothing loads here, and onBackPressed2 later
     * performs one load if any request was counted.
     */
    public void reloadIfVisible() {
        refreshCount += 1;
        if (webView != null && visibleToUser && refreshCount > 0) {
            webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subscribes two listeners in CallbackRegistry, keyed on the share key extracted from url. The
     * plain key loads a string built from the result and url, and the prefixed key loads a fixed
     * string. An empty url skips both, which also keeps resolvedShareUrl null.
     */
    private void loadResolvedUrl() {
        if (DeviceInfoUtils.isEmptyString(url)) {
            return;
        }
        resolvedShareUrl = StringUtil.extractShareUrl(url);
        CallbackRegistry.getInstance().subscribe(resolvedShareUrl, new CallbackRegistry.Listener() {
            @Override
            public void onResult(String str) {
                // The result text sits between two fixed pieces, followed by the page url and a
                // closing piece.
                webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + str
                        + StringFogHelper.decrypt(new byte[]{}, new byte[]{})
                        + url + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        CallbackRegistry.getInstance().subscribe(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + resolvedShareUrl, new CallbackRegistry.Listener() {
            @Override
            public void onResult(String str) {
                webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Kept so onActivityResult can rerun the query when request code 17 returns.
     */
    public void setShareInfo(InstallParams shareInfo) {
        this.shareInfo = shareInfo;
        UsageAccessHelper.handleUsageQuery(shareInfo, this);
    }

    @Override
    public void showMessage(String callback, String message) {
        // These contract callbacks only write results back into the page through ResultBuilder.
        ResultBuilder.formatPair(webView, callback, message);
    }

    @Override
    public void onLoginResult(boolean success, String message) {
        ResultBuilder.formatFlag(webView, success, message);
    }

    @Override
    public void refresh() {
        ResultBuilder.emitDefault(webView);
    }

    @Override
    public void hideLoading() {
        ResultBuilder.emitEmpty(webView);
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Needs both a config and its status bar section. The dark flag is passed on to
     * setStatusBarStyle.
     */
    public void applyStatusBarStyle() {
        if (pageConfig == null || pageConfig.getStatusbar() == null) {
            return;
        }
        DeviceInfoUtils.setStatusBarStyle(getActivity(), true, null,
                pageConfig.getStatusbar().isDark());
    }

    /**
     * Codes 1 and 2 carry JSON in errorMessage. Each is parsed into an info object and shown in
     * its dialog activity, and after adConfig.time seconds a video ad with the configured type and
     * code is requested. Example: a time of 3 delays the ad by 3000 ms. Other codes and any parse
     * failure do nothing.
     */
    @Override
    public void showError(int errorCode, String errorMessage) {
        switch (errorCode) {
            case 1:
                if (!DeviceInfoUtils.isEmptyString(errorMessage)) {
                    try {
                        JSONObject jsonObj = new JSONObject(errorMessage);
                        AdDetailInfo detailInfo = new AdDetailInfo();
                        detailInfo.jsonToObject(jsonObj);

                        if (!DeviceInfoUtils.isEmptyString(errorMessage)) {
                            Intent intent = new Intent();
                            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), detailInfo);
                            intent.setClass(getActivity(), PullDialogActivity.class);
                            startActivity(intent);
                        }
                        // Posted whether or not the dialog started, and the delay counts from now,
                        // not from the dialog closing.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoAdManager.showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                            }
                        }, detailInfo.adConfig.time * 1000);
                    } catch (Exception e) {
                    }
                }
                break;
            case 2:
                if (!DeviceInfoUtils.isEmptyString(errorMessage)) {
                    try {
                        JSONObject jsonObj = new JSONObject(errorMessage);
                        SplashAdInfo splashInfo = new SplashAdInfo();
                        splashInfo.jsonToObject(jsonObj);

                        if (!DeviceInfoUtils.isEmptyString(errorMessage)) {
                            Intent intent = new Intent();
                            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), splashInfo);
                            intent.setClass(getActivity(), GiftDialogActivity.class);
                            startActivity(intent);
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoAdManager.showVideoAdWithType(splashInfo.adConfig.adType, splashInfo.adConfig.adCode, null);
                            }
                        }, splashInfo.adConfig.time * 1000);
                    } catch (Exception ex) {
                    }
                }
                break;
        }
    }

    /**
     * Builds a call from fixed pieces around str and i, then loads it on the UI thread, since
     * WebView calls must run there whatever thread the caller is on.
     */
    public void onJsError(String str, int i) {
        final String script = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + str
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + i
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{});

        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                getTbsWebView().loadUrl(script);
            }
        });
    }

    /**
     * Replaces the url and page config sent by the page, then loads again. Both strings must be
     * non-empty and str2 must parse to a config, otherwise a toast appears and no load starts. A
     * null parse still leaves pageConfig null. On success refreshCount resets, the url is cached
     * in MMKV, and pageLoaded is cleared so loadWebUrl goes through.
     */
    public void saveConfigAndLoad(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Toast.makeText(getContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 0).show();
            return;
        }
        pageConfig = new Gson().fromJson(str2, PageUiConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 0).show();
            return;
        }
        this.refreshCount = 0;
        this.url = str;
        MMKV.defaultMMKV().encode(CACHED_URL_KEY, url);
        this.pageLoaded = false;
        loadWebUrl();
    }

    /**
     * The parameter shadows the field, and applyStatusBarStyle still reads the field, so both
     * should hold the same config. The toolbar's top margin is set from a bar height, then the
     * refresh button and pull-to-refresh follow buttonInfo. With no buttonInfo, both keep their
     * defaults.
     */
    public void applyPageConfig(PageUiConfig pageConfig) {
        if (pageConfig == null) {
            return;
        }
        try {
            applyStatusBarStyle();
            // The cast assumes the toolbar's parent is a FrameLayout. Anything else throws into
            // the catch and skips the rest.
            FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            // Notched screens use the navigation bar height, all others the status bar height.
            int paddingTop = SdkFacade.hasNotch(activity) ? SdkFacade.getNavigationBarHeight(activity)
                    : SdkFacade.getStatusBarHeight(activity);
            titleParams.topMargin = paddingTop;
            toolbarLayout.setLayoutParams(titleParams);

            if (pageConfig.getButtonInfo() != null) {
                if (pageConfig.getButtonInfo().isHasRefresh()) {
                    refreshImageView.setVisibility(View.VISIBLE);
                } else {
                    refreshImageView.setVisibility(View.GONE);
                }

                if (swipeRefreshLayout == null) return;
                if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A pull loads a fixed string rather than calling reload.
                            webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String message) {}

    /**
     * Does nothing before onCreateView has set the WebView.
     */
    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the page visible the first time it is called. If reloadIfVisible was called before
     * that, the deferred load runs once on the UI thread. Later calls do nothing.
     */
    @Override
    public void onBackPressed2() {
        if (!visibleToUser) {
            visibleToUser = true;
            if (refreshCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Offers the message to each plugin in insertion order and stops at the first one that
     * JsInvoker reports as handled. If none handles it, an IllegalArgumentException goes back to
     * the bridge handler.
     */
    private void dispatchToPlugins(Map data, Callback2 response) throws Throwable {
        boolean handled = false;
        for (Marker marker : plugins) {
            if (JsInvoker.invokeJsMethod(marker, data, response)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Duplicates, judged by equals, are ignored, so no plugin is consulted twice.
     */
    public void addPlugin(Marker marker) {
        if (!plugins.contains(marker)) {
            plugins.add(marker);
        }
    }

}
