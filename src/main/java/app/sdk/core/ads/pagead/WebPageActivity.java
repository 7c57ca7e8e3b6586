/*
 * Hosts a RefreshWebView that shows a web page under a toolbar whose look can be configured.
 * onCreate sets the enter transition and layout, wires views and listeners through initViews, then
 * reads a JSON PageUiConfig and the URL from saved state or the launching intent. It applies the
 * config and loads the URL. The WebViewClient keeps a request header value captured in
 * shouldInterceptRequest and sends it again when a matching link loads in the page; any other link
 * is handed to an external activity. onSaveInstanceState writes config and url under the keys
 * onCreate reads, so a recreated activity restores both.
 */
package app.sdk.core.ads.pagead;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import app.sdk.core.R;
import app.ad.base.OrientationFixActivity;
import app.ui.widget.RefreshWebView;
import ad.model.PageUiConfig;

import java.util.HashMap;
import java.util.Map;

import ad.loader2.StatusBarUtils;
import ad.loader2.DeviceInfoUtils;

import app.crypto.StringFogHelper;

public class WebPageActivity extends OrientationFixActivity {
    private String url;

    private RefreshWebView webView;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    /**
     * Set to the activity itself when the instance is built, so listeners and the error page can
     * use it as a Context.
     */
    private Context context = this;
    private RelativeLayout toolbar;
    private ImageView backButton, closeButton;
    private TextView titleView;
    /**
     * Stays null when no config data arrives; applyConfig skips null, and Gson writes null as the
     * text "null", which reads back as null after recreation.
     */
    private PageUiConfig config;
    /**
     * Null until an intercepted request carries the header, and overwritten by each later request
     * that has it.
     */
    private String savedHeaderValue;

    /**
     * Must run after setContentView, because every findViewById here resolves against the inflated
     * layout; before that, webView would be null and the errorView assignment would fail.
     */
    private void initViews() {
        {

            webView = findViewById(R.id.tbsWebview);
            unusedMarker();
            backButton = findViewById(R.id.back_iv);
            closeButton = findViewById(R.id.close_iv);
            titleView = findViewById(R.id.title_tv);
            progressBar = findViewById(R.id.tbsProgress);
            unusedMarker();
            refreshButton = findViewById(R.id.refresh_iv);
            toolbar = findViewById(R.id.toolbar_rl);


            //初始化事件
            //网络错误视图
            webView.errorView = findViewById(R.id.netErrorView);
            webView.errorView.reloadButton.setOnClickListener(createReloadListener());
            //刷新按钮
            refreshButton.setOnClickListener(createRefreshListener());
            unusedMarker();
            //回退按钮
            backButton.setOnClickListener(createBackListener());
            //关闭按钮
            closeButton.setOnClickListener(createCloseListener());
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden once the page finishes; onPageStarted shows it again for the next load.
                progressBar.setVisibility(View.GONE);
                logEvent(0.11456388F, false, true);
                super.onPageFinished(view, url);

            }

            private int logEvent(float v, boolean b, boolean b1) {
                return -887842791;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                logEvent(0.73748064F, true, false);
                // Hiding the error view at the start of every load means a reload that succeeds
                // after an error clears the error page.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The error page gets the numeric error code and the failing URL as text.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
                logEvent(0.6853025F, false, false);
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                logEvent(0.5643609F, false, false);
                // 记下请求头中的值，跳转时再带上
                if (headers.containsKey(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    savedHeaderValue = headers.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                // Passes on to the String overload, which the base WebViewClient answers with
                // null, so the WebView fetches the resource itself.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            // Always returns true, so the WebView never follows a link by itself: it either loads
            // the link explicitly below or hands it off.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // 匹配的链接在本页面内加载，其余交给外部应用打开
                if (url.startsWith(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    logEvent(0.101162076F, false, true);
                    // Both branches call loadUrl with this map; the only difference is whether it
                    // holds the saved header, e.g. with savedHeaderValue null the call is
                    // loadUrl(url, {}).
                    HashMap<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(savedHeaderValue)) {
                        map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), savedHeaderValue);
                        view.loadUrl(url, map);
                    } else {
                        logEvent(0.54281175F, false, false);
                        //直接加载
                        view.loadUrl(url, map);
                    }
                    return true;
                }
                // Links that match neither prefix become an intent whose data is the parsed URL.
                Intent intent = new Intent(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));


                logEvent(0.4839726F, true, true);
                // When no installed activity can handle the intent, nothing opens, yet true is
                // still returned, so the link is dropped.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // NEW_TASK lets the target start in its own task instead of on top of this
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    logEvent(0.52772003F, true, false);

                    startActivity(intent);
                }
                return true;
            }

            // Overload that older platform versions call; both error callbacks end in the same
            // error page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                logEvent(0.5710281F, false, false);
                webView.showErrorPage(context, errorCode, failingUrl);
            }
        });
        unusedMarker();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100 and drives the bar that onPageStarted made visible.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
                logProgress(-6010955804364400845L, 0.51098996F, "", "");

            }

            private long logProgress(long l, float v, String s, String s1) {
                return -1401315569175582129L;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                logProgress(-8532595198102309127L, 0.0004914403F, "", "");
                // The page title replaces any title that applyConfig set from the config, because
                // this callback fires after onCreate.
                titleView.setText(title);
            }
        });
        unusedMarker();


    }

    private void playEnterAnimation() {
        // Called in onCreate before the layout is set, so the activity opens with these enter and
        // exit animations.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        unusedMarker();
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked refresh icon spins once while the page reloads; the error view's
                // reload button reloads without the animation.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                boolean pulse = pulse(-1975994360, 0.8776562126481335);
                v.startAnimation(rotate);
                webView.reload();
            }

            private boolean pulse(int i, double v) {
                return false;
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the WebView's history first and closes the activity only when
                // no earlier page is left.
                if (webView.canGoBack()) {
                    float adjust = adjust(0.7884288F, 1147155579, "", 0.305844865430553);
                    webView.goBack();
                } else {
                    finish();
                    playExitAnim();
                }
                float adjust = adjust(0.94327927F, -1990627199, "", 0.6749188290682765);

            }

            private float adjust(float v, int i, String s, double v1) {
                return 0.030379534F;
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close ends the activity at once, whatever page history exists.
                finish();
                double trackClose = trackClose();
            }

            private float unusedScale() {
                return 0.06266862F;
            }

            private double trackClose() {
                return 0.31052286833135656;
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unusedMarker();
        playEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        unusedMarker();
        // Default status bar color; applyConfig may replace it when the config gives its own
        // color.
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();


        String configData = "";
        float adjust = adjustState("", true);
        // Saved state comes first so that a recreated activity keeps the config and URL it had,
        // rather than reading the intent again.
        if (savedInstanceState != null) {
            configData = savedInstanceState.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            long unusedMarker = unusedMarker();
            url = savedInstanceState.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configData = getIntent().getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        float adjust2 = adjustState("", false);
        // Empty config data leaves config null, and applyConfig then changes nothing.
        if (!DeviceInfoUtils.isEmptyString(configData)) {
            config = new Gson().fromJson(configData, PageUiConfig.class);
        }
        applyConfig(config);
        long unusedMarker2 = unusedMarker();
        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads from savedInstanceState, or restoring
        // would find no values.
        outState.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), url);
    }

    public static float adjustState(String s, boolean b) {
        return 0.7159684F;
    }

    public static long unusedMarker() {
        return 9129598995490329414L;
    }

    /**
     * Applies status bar color, toolbar color and title, and button visibility in that order; with
     * a null config it does nothing. Any exception, such as Color.parseColor rejecting a malformed
     * string like "#12", stops the remaining steps, so the steps applied before it stay in effect.
     */
    public void applyConfig(PageUiConfig config) {
        if (config != null) {
            try {
                float adjust = adjustState("", false);
                {
                    if (config.getStatusbar() != null) {
                        float adjust2 = adjustState("", false);
                        // The status bar keeps the default color set in onCreate when the config
                        // has no color text.
                        if (!DeviceInfoUtils.isEmptyString(config.getStatusbar().getStatusbarColor())) {
                            StatusBarUtils.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                        }
                    }
                }
                long unusedMarker = unusedMarker();
                if (config.getToolbar() != null) {
                    // An empty toolbar color falls back to the SDK background color, the same one
                    // onCreate uses for the status bar.
                    if (DeviceInfoUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    long unusedMarker2 = unusedMarker();
                    // An empty title leaves the title view as the layout defines it until the page
                    // reports its own title.
                    if (!DeviceInfoUtils.isEmptyString(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                long unusedMarker3 = unusedMarker();
                if (config.getButtonInfo() != null) {
                    // Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
                    // the toolbar layout does not shift.
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        long unusedMarker4 = unusedMarker();
                        backButton.setVisibility(View.INVISIBLE);

                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        long unusedMarker5 = unusedMarker();
                        closeButton.setVisibility(View.INVISIBLE);

                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        long unusedMarker6 = unusedMarker();
                        refreshButton.setVisibility(View.INVISIBLE);

                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            long unusedMarker7 = unusedMarker();
        }

    }
}
