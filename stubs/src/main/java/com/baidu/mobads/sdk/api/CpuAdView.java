package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api, not served on Maven Central): content-feed view: requestData fills it with a placeholder (fails without an app id), reported as an impression.
 */
public class CpuAdView extends FrameLayout {
    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String id);

        void onContentClick();

        void onContentImpression(String id);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }

    private final String appId;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CpuAdView(Activity activity, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(activity);
        this.appId = appId;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        handler.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.loadDataError("app id missing");
                return;
            }
            TextView view = new TextView(getContext());
            view.setText("Ad " + appId + " / " + channelId);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.DKGRAY);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> listener.onAdClick());
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdImpression(appId);
        });
    }
}
