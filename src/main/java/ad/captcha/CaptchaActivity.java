/*
 * Runs a verification page in a WebView and reports whether the user passed. start stores the
 * caller's callback in a static field shared by all instances and launches the activity with the
 * allowed number of attempts. onCreate sizes a square container, loads the page URL from the ad
 * configuration and registers one bridge handler that routes page calls to CaptchaJsBridge; with
 * no URL configured the check counts as passed. Results from the page are posted to the main
 * looper: a pass reports and finishes at once, while failures are counted until the limit is
 * reached. A refresh entry appears if the page does not signal loading within 5000 ms.
 */
package ad.captcha;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.R;
import ad.model.AdConfigResponse;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.report.UrlGuard;
import app.webbridge.Callback2;
import app.webbridge.JsBridge2;
import app.webbridge.JsInvoker;
import app.webbridge.Marker;

import ad.loader2.ScreenUtils2;

import ads.reward.SensorsAnalytics;

/**
 * 验证码验证页面，使用 WebView 加载 H5 页面与 JSBridge 进行交互
 */
public class CaptchaActivity extends AppCompatActivity {

  private WebView webView;
  /**
   * Counts failed results; compared with totalCount in advanceCount.
   */
  private int currentCount;
  private static final int DEFAULT_TOTAL = 3;
  /**
   * Stays 0 when onCreate gets no Intent, so the first failure then ends the page.
   */
  private int totalCount;
  private static final String EXTRA_COUNT = StringFogHelper.decrypt(new byte[]{},new byte[]{});
  /**
   * Static, so the most recent start call replaces the callback for any instance still open.
   */
  private static ResultCallback resultCallback;
  private View refreshContainer;
  /**
   * Bound to the main looper so results from bridge calls and the refresh timer are handled on the
   * UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable refreshRunnable = () -> showRefreshContainer();
  private JsBridge2 jsBridgeHelper;

  /**
   * 启动验证页面
   *
   * @param context 上下文
   * @param totalCount 允许的最大验证次数
   * @param callback 验证结果回调
   */
  public static void start(Context context, int totalCount, ResultCallback callback) {
    // A null context returns before the callback is stored, so the previous callback stays in
    // place.
    if (context == null) {
      return;
    }
    resultCallback = callback;
    Intent intent = new Intent(context, CaptchaActivity.class);
    intent.putExtra(EXTRA_COUNT, totalCount);
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    context.startActivity(intent);
  }

  /**
   * 使用默认的最大验证次数启动验证页面
   *
   * @param context 上下文
   * @param callback 验证结果回调
   */
  public static void startWithDefault(Context context, ResultCallback callback) {
    start(context, DEFAULT_TOTAL, callback);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_captch_dialog);
    sizeContainer();
    Intent intent = getIntent();
    if (intent != null) {
      totalCount = intent.getIntExtra(EXTRA_COUNT, DEFAULT_TOTAL);
    }
    refreshContainer = findViewById(R.id.refresh_container);
    refreshContainer.setOnClickListener(this::onRefreshClick);
    webView = findViewById(R.id.web_view);
    jsBridgeHelper = new JsBridge2(this, webView);
    webView.setWebViewClient(
        new WebViewClient() {
          // Every navigation is loaded in this same WebView; returning true keeps the system from
          // handing the URL elsewhere.
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
          }
        });
    jsBridgeHelper.registerHandler(
        StringFogHelper.decrypt(new byte[]{},new byte[]{}),
        (data, callback) -> handleRequest(data, callback));
    reportShown();
    // 未配置验证页面时直接按验证通过处理
    if (!loadCaptchaPage()) {
      // postResult only schedules the result, so finish runs first and the callback is invoked on
      // a later main-loop turn.
      postResult(true, null);
      finish();
      return;
    }
  }

  private void handleRequest(Map data, Callback2 callback) throws Throwable {
    // A new bridge object is built for each request; when invokeJsMethod returns false the
    // exception goes back to the bridge handler.
    if (!JsInvoker.invokeJsMethod(new CaptchaJsBridge(this), data, callback)) {
      throw new IllegalArgumentException();
    }
  }

  private boolean loadCaptchaPage() {
    AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
    if (adConfig != null) {
      String url = adConfig.getCaptchaUrl();
      if (!TextUtils.isEmpty(url) && webView != null) {
        webView.loadUrl(url);
        // 页面长时间未回调加载完成时显示刷新入口
        handler.postDelayed(refreshRunnable, 5000);
        return true;
      }
    }
    return false;
  }

  private void reportShown() {
    JSONObject params = new JSONObject();
    SensorsAnalytics.track(StringFogHelper.decrypt(new byte[]{},new byte[]{}), params);
  }

  private void sizeContainer() {
    ViewGroup container = findViewById(R.id.root);
    // Example: if getScreenWidth returns 1080 and dp2px returns 180 for 60, the container becomes
    // 900 by 900.
    int totalPadding = ScreenUtils2.dp2px(this, 60.0F);
    int size = ScreenUtils2.getScreenWidth(this) - totalPadding;
    ViewGroup.LayoutParams lp = container.getLayoutParams();
    if (lp == null) {
      // Used only when the container has no layout params yet.
      lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    lp.width = size;
    lp.height = size;
    container.setLayoutParams(lp);
  }

  private void showRefreshContainer() {
    if (refreshContainer != null) {
      refreshContainer.setVisibility(View.VISIBLE);
    }
  }

  public void hideRefreshContainer() {
    if (refreshContainer != null) {
      refreshContainer.setVisibility(View.GONE);
    }
    // Cancels any pending refresh timer so the entry does not reappear after the page reports it
    // has loaded.
    handler.removeCallbacks(refreshRunnable);
  }

  private void onRefreshClick(View view) {
    retryLoad();
  }

  private void retryLoad() {
    // Reloads the configured URL; the timer below restarts the 5000 ms wait for onPageLoaded.
    loadCaptchaPage();
    if (refreshContainer != null) {
      refreshContainer.setVisibility(View.GONE);
    }
    handler.postDelayed(refreshRunnable, 5000);
  }

  /**
   * Public so the bridge can reach it; the work is posted to the main-looper handler so it runs on
   * the UI thread whatever thread calls it.
   */
  public void postResult(boolean success, String extra) {
    handler.post(() -> handleCaptchaResult(success, extra));
  }

  private void handleCaptchaResult(boolean success, String extra) {
    if (success) {
      reportResult(true, extra);
      if (resultCallback != null) {
        resultCallback.onResult(true, extra);
      }
      finish();
    } else {
      // A failure does not close the page until the attempt limit is reached, so the user can try
      // again.
      advanceCount();
    }
  }

  /**
   * The back key is ignored, so the page closes only through a result.
   */
  @Override
  public void onBackPressed() {}

  @Override
  public void finish() {
    super.finish();
    // Zero animations after super.finish suppress the exit transition.
    overridePendingTransition(0, 0);
  }

  private void advanceCount() {
    currentCount++;
    // Example: with the default total of 3, the first two failures only raise the count to 1 and
    // 2; the third reaches 3, reports failure, calls back with false and finishes.
    if (currentCount >= totalCount) {
      reportResult(false, null);
      if (resultCallback != null) {
        resultCallback.onResult(false, null);
      }
      finish();
    }
  }

  private void reportResult(boolean success, String extra) {
    JSONObject params = new JSONObject();
    try {
      params.put(StringFogHelper.decrypt(new byte[]{},new byte[]{}), success);
      // JSONObject.put with a null value removes the key, so a null extra leaves it out of the
      // event.
      params.put(StringFogHelper.decrypt(new byte[]{},new byte[]{}), extra);
    } catch (Throwable ignored) {
    }
    SensorsAnalytics.track(StringFogHelper.decrypt(new byte[]{},new byte[]{}), params);
  }

  public interface ResultCallback {
    void onResult(boolean success, String data);
  }

  /** 供 JSBridge 调用的方法封装 */
  public static class CaptchaJsBridge implements Marker {
    /**
     * Held weakly so a bridge object that outlives the page does not keep the activity reachable;
     * once it is collected, result and load calls are dropped.
     */
    private final WeakReference<CaptchaActivity> activityRef;

    public CaptchaJsBridge(CaptchaActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public void notifyCaptchaResult(Boolean success, String extra) {
      CaptchaActivity activity = activityRef.get();
      if (activity != null) {
        activity.postResult(success, extra);
      }
    }

    @JavascriptInterface
    public void onPageLoaded() {
      CaptchaActivity activity = activityRef.get();
      if (activity != null) {
        activity.hideRefreshContainer();
      }
    }

    @JavascriptInterface
    public String doGet(String url) {
      // Hands the page the string the UrlGuard API returns for this URL, with no activity
      // involved.
      return UrlGuard.getApi().encryptPayload(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String params) {
      return UrlGuard.getApi().buildUrl(url, params);
    }
  }
}
