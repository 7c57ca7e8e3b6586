package com.noah.api;

import android.graphics.Color;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): base of a loaded ad (price, win notice, placeholder view).
 */
public class NoahAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String slotId;
    private int winPrice = -1;

    NoahAd(String slotId) {
        this.slotId = slotId;
    }

    public double getPrice() {
        return 0d;
    }

    public void sendWinNotification(int price) {
        this.winPrice = price;
    }

    static View makeView(Context context, String label) {
        TextView view = new TextView(context);
        view.setText("Ad " + label);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        return view;
    }
}
