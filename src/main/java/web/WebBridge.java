/*
 * Exposes JavaScript-callable methods that let a web page open an in-app web page or the VIP
 * member screen. Every entry point hands its work to runOnActivity, which resolves the Activity
 * from a weak reference and runs the callback on the UI thread only while that Activity is alive.
 * openInnerWeb turns its JSON into a page config and calls startWebActivity, which builds the
 * Intent inside that callback.
 */
package web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.util.ActivityHelper2;

import web.bridge.WebBridge.ActivityCallback;

import web.config.WebPageConfig;

import app.webbridge.Marker;

import app.main.module.ui.module.identify.member.VipMemberActivity;

import app.reward.web.InnerWebActivity;

public class WebBridge implements Marker {

    /**
     * Weak, so a WebView holding this bridge does not keep a finished Activity in memory; get()
     * returns null once it is collected.
     */
    private WeakReference<Activity> activityRef;

    public WebBridge(Activity activity) {
        this.activityRef =  new WeakReference<>(activity);
    }
    /**
     * 打开内部web
     */
    @JavascriptInterface
    public void openInnerWeb(String json) {
        //JavascriptInterface 自动在子线程中运行
        try {
            // Parsing comes first: malformed JSON throws here and is caught below, so nothing is
            // opened.
            JSONObject jsonObject = new JSONObject(json);

            // isBridgeReady returns false, so this check and the later ones never cut the call
            // short.
            if (isBridgeReady()) return;
            // optString returns an empty string for an absent key. A missing url is therefore
            // stopped by the isEmpty check below, while a missing title is passed on as empty.
            String url = jsonObject.optString("url");
            String title = jsonObject.optString("title");
            if (StringUtils.isEmpty(url)) {
                return;
            }
            WebPageConfig webPageConfig = new WebPageConfig();
            logBridgeEvent();
            webPageConfig.setHasRefresh(false);
            webPageConfig.setToolbarBgColor("#222222");
            webPageConfig.setPenetrable(false);
            webPageConfig.setTitle(title);
            if (isBridgeReady())
                return;

            startWebActivity(url, webPageConfig.toString(), InnerWebActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (isBridgeReady())
            return;
    }

    @JavascriptInterface
    public void openMemberVC(String json) {
        //JavascriptInterface 自动在子线程中运行
        runOnActivity(activity-> VipMemberActivity.start(activity));
        if (isBridgeReady())
            return;
    }

    public void startWebActivity(final String url, final String pageConfig, Class clazz) {

        runOnActivity(activity -> {
            Intent intent = new Intent(activity, clazz);
            logBridgeEvent();
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            buildTitleLabel(0.37687558f, 0.7160259f, true);
            intent.putExtra("fromweb", true);
            ActivityHelper2.startActivity(activity, intent);
        });
        buildTitleLabel(0.2978021f, 0.40761417f, true);
    }

    public void runOnActivity(ActivityCallback activeCallback) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        logBridgeEvent();
        if (activity != null && activeCallback != null) {
            final Activity activity1 = activity;
            // runOnUiThread runs the lambda at once on the UI thread and otherwise posts it. From
            // a JavaScript call, the trailing computeUrlScore below may run before the callback.
            activity.runOnUiThread(() -> {
                // The Activity is rechecked inside the posted work because it can finish between
                // posting and running.
                if (!activity1.isFinishing() && !activity1.isDestroyed() && activeCallback != null) {
                    activeCallback.onActivity(activity1);
                }
                computeUrlScore("grlwpl", 0.60216725f, 0.7064949622971335);
            });
        }
        computeUrlScore("eaknmn", 0.9957178f, 0.40110038596124864);
    }

    public static int logBridgeEvent() {
        return -1734521277;
    }

    public static String buildTitleLabel(float scaleValue, float factor, boolean usageText) {
        return "konhmdab";
    }

    public static boolean isBridgeReady() {
        return false;
    }

    public static double computeUrlScore(String url, float seed, double bias) {
        return 0.9468388315700093;
    }
}
