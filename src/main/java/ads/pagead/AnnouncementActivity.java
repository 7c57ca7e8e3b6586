/*
 * Shows a web page from a URL passed in the intent and keeps pushing itself back in front while it
 * exists. onCreate reads a close flag and the URL from extras, finishes on an empty URL, loads the
 * page and registers itself for application-wide activity callbacks, then sends an analytics
 * event. While it is registered, every other activity created in the app except BrowserActivity
 * starts a fresh AnnouncementActivity carrying the same extras. The close button either finishes
 * it or, when the flag is set, calls restartApp; onDestroy unregisters the callbacks.
 */
package ads.pagead;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.sdk.core.R;
import app.ad.base.OrientationFixActivity;

import ads.reward.SensorsAnalytics;

import app.crypto.StringFogHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read from the intent in onCreate; true makes the close button call restartApp instead of
     * finish.
     */
    private boolean finishOnClose;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Skipping this class and BrowserActivity keeps the newly started copy from triggering yet
        // another launch.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copies this activity's extras so the new instance gets the same URL and close
                // flag.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Back presses are swallowed, so the close button is the only way out.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);
        String url = null;
        Intent intent = getIntent();
        // With a null intent the page stays blank, but the close listener, callback registration
        // and tracking below still run with url null.
        if (intent != null) {
            // Both extras use keys returned by StringFogHelper.decrypt; a missing flag defaults to
            // false.
            finishOnClose = intent.getBooleanExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishOnClose) {
                    restartApp();
                } else {
                    finish();
                }
            }
        });
        getApplication().registerActivityLifecycleCallbacks(this);
        // A JSONException is only printed; the event is tracked even if a field was not added.
        JSONObject eventObject = new JSONObject();
        try {
            eventObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), url);
            eventObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), finishOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalytics.track(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), eventObject);
    }

    /**
     * 启动意图后结束所有运行中的进程并退出
     */
    private void restartApp() {
        // The intent is started before any process is killed; each pid from getRunningAppProcesses
        // is then killed, and System.exit(0) ends the current process if it is still running.
        final Intent intent = new Intent(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        intent.addCategory(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null && !list.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo proinfo : list) {
                    android.os.Process.killProcess(proinfo.pid);
                }
            }
        }
        System.exit(0);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops later activity launches from reopening this screen.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }
}
