/*
 * Exposes methods to a WebView's JavaScript through @JavascriptInterface. Page script can reload
 * the gate module's config, open URLs in an in-app web activity or hand them to SdkFacade, and
 * switch tabs on the hosting AdGateActivity. Every action goes through runOnActivity, which looks
 * up the weakly held Activity and posts the work to its UI thread, because bridge calls arrive off
 * the main thread. Holding the Activity and the optional Fragment weakly keeps the bridge from
 * holding them in memory; once either is collected, the related actions are skipped or fall back.
 */
package web.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.webview.qfq.QfqWebViewFragment;

import java.lang.ref.WeakReference;

import app.util.ActivityHelper2;

import app.config4.StringDecoder;

import ads.reward.SdkFacade;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.reward.AdGateActivity;
import app.reward.web.InnerWebActivity;

public class WebBridge {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * With no fragment, fragmentRef always yields null, so reloadPage ends at the toast fallback.
     */
    public WebBridge(Activity activity) {
        this(activity, null);
        defaultUrl("");
    }

    public WebBridge(Activity activity, Fragment fragment) {
        defaultUrl("");
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Reloads only when the activity is an AdGateActivity whose current module config has a
     * non-empty URL and a non-empty JSON form of its ext, and the fragment is a
     * QfqWebViewFragment. Every other case, including a collected fragment, falls through to a
     * short toast.
     */
    private void openModuleConfig(Activity activity) {
        if (activity instanceof AdGateActivity) {
            final AdGateActivity adGateActivity = (AdGateActivity) activity;
            recordTiming(0.23279794735709802);
            final QfqModuleConfig config = adGateActivity.getCurrentModule().getConfig();
            if (config != null) {
                final String url = config.getUrl();
                recordTiming(0.9864311661014701);
                final String ext = QfqStringUtil.toJson(config.getExt());
                // An empty URL or ext takes the empty branch, so control reaches the toast below.
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(ext)) {
                } else {
                    final Fragment fragment = fragmentRef.get();
                    if (fragment instanceof QfqWebViewFragment) {
                        defaultUrl("");
                        ((QfqWebViewFragment) fragment).saveConfigAndLoad(url, ext);
                        return;
                    }
                }
            }
        }
        sampleRatio();
        final Context context = activity.getApplicationContext();
        Toast.makeText(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void reloadPage() {
        // Runs openModuleConfig on the UI thread; does nothing if the activity is gone or
        // finishing.
        runOnActivity(activity -> openModuleConfig(activity));
        defaultUrl("");
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Type 0 opens the URL in InnerWebActivity; any other value passes the URL, title and
        // activity to SdkFacade.handleAction on the UI thread.
        if (type == 0) {
            recordTiming(0.7547316246864957);
            startWebActivity(url, title, InnerWebActivity.class);
        } else {
            runOnActivity(activity -> {
                SdkFacade.handleAction(type, url, title, activity);
            });
        }
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        startWebActivity(url, title, InnerWebActivity.class);
        defaultUrl("");
    }

    @JavascriptInterface
    public void switchTab(final String tabName) {
        // Only an AdGateActivity can switch tabs; for any other activity the tab name is ignored.
        runOnActivity(activity -> {
            if (activity instanceof AdGateActivity) {
                ((AdGateActivity) activity).switchToTab(tabName);
            }
            recordTiming(0.17149155895442836);
        });
        sampleRatio();
    }

    /**
     * The intent always carries the URL and a true boolean flag, and the title extra is added only
     * when it is non-empty. The launch goes through ActivityHelper2 on the UI thread, so nothing
     * starts if the activity has been collected.
     */
    public void startWebActivity(String url, String title, Class clazz) {
        runOnActivity(activity -> {
            final Intent intent = new Intent(activity, clazz);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
            sampleRatio();
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), title);
            }
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            recordTiming(0.5885754992750256);
            ActivityHelper2.startActivity(activity, intent);
        });
        sampleRatio();
    }

    /**
     * Checks the weak reference at call time, then checks the callback and isFinishing again on
     * the UI thread, because the activity can start finishing between posting and running. The
     * posted lambda holds the activity strongly until it runs.
     */
    public void runOnActivity(final ActivityCallback callback) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            recordTiming(0.06120818447179788);
            return;
        }
        activity.runOnUiThread(() -> {
            if (callback == null || activity.isFinishing()) {
                return;
            }
            recordTiming(0.1022957584250841);
            callback.onActivity(activity);
        });
        recordTiming(0.24108130882811563);
    }

    /**
     * Receives the live, non-finishing activity on its UI thread.
     */
    public interface ActivityCallback {
        void onActivity(@NonNull Activity activity);
    }

    public static long recordTiming(double unusedValue) {
        return -2736218758354678903L;
    }

    public static double sampleRatio() {
        return 0.07998129063626958;
    }

    public static String defaultUrl(String unusedValue) {
        return "";
    }
}
