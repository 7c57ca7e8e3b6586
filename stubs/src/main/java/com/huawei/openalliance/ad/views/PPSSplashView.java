package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

/**
 * Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance.ad, not served on Maven Central): splash view: loadAd shows a placeholder (fails without a slot), dismisses itself after the countdown.
 */
public class PPSSplashView extends FrameLayout {
    private static final long SHOW_MS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSlotParam param;
    private AdListener listener;
    private boolean destroyed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.param = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (param == null || param.getAdIds() == null || param.getAdIds().isEmpty()) {
                listener.onAdFailedToLoad(-1);
                return;
            }
            TextView view = new TextView(getContext());
            view.setText("Ad " + param.getAdIds().get(0));
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.DKGRAY);
            view.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded();
            handler.postDelayed(() -> {
                if (!destroyed && listener != null) {
                    listener.onAdDismissed();
                }
            }, SHOW_MS);
        });
    }

    public void destroyView() {
        destroyed = true;
        removeAllViews();
    }
}
