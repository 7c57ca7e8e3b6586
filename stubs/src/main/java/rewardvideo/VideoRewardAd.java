package rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import adrequest.AdError;
import adrequest.AdRequest;

/**
 * Stand-in for the vivo ad SDK (stripped packages of com.vivo.mobilead, not served on Maven Central): reward video: load() readies a placeholder (fails without a position id); show() plays it full screen, verifies the reward after the video time; closing ends it.
 */
public class VideoRewardAd {
    private static final long VIDEO_MS = 3000L;

    private final AdRequest request;
    private final FileHelper listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public VideoRewardAd(Activity activity, AdRequest request, FileHelper listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (TextUtils.isEmpty(request.getPosId())) {
                listener.onError(new AdError(402, "position id missing"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad " + request.getPosId());
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> listener.onAdClick());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
        listener.onAdShow();
        handler.postDelayed(listener::onRewardVerify, VIDEO_MS);
    }

    public int getPrice() {
        return 0;
    }
}
