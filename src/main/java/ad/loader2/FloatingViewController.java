package ad.loader2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 激励视频播放时浮在页面上的计时提示：attach 加到页面，resume/pause 计时，stop 停在当前秒数，detach 移除。
 */
public class FloatingViewController {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tipView;
    private int seconds;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || tipView == null) {
                return;
            }
            seconds++;
            tipView.setText(seconds + "s");
            handler.postDelayed(this, 1000L);
        }
    };

    public FloatingViewController(Activity activity) {
        this.activity = activity;
    }

    public void attach() {
        if (activity == null || tipView != null) {
            return;
        }
        tipView = new TextView(activity);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x99000000);
        tipView.setPadding(24, 12, 24, 12);
        tipView.setText(seconds + "s");
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        resume();
    }

    public void resume() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, 1000L);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        pause();
    }

    public void detach() {
        pause();
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }
}
