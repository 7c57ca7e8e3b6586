/*
 * Shows a full-screen reward screen. The amount and unit come from intent extras, and a one-second
 * countdown runs on the activity handler. While seconds remain, each tick shows the subclass's
 * countdown text. When the count runs out, the subclass's message replaces it and the close button
 * appears. Finishing the screen cancels the countdown and tells LaunchManager that the reward
 * screen closed.
 */
package app.module.checkin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config4.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.checkin.R;
import app.launch.LaunchManager;

public abstract class CountdownRewardActivity extends BaseActivity {

    /**
     * Seconds left before the final state. With the starting value of 1, the first tick shows the
     * countdown text, and the tick one second later shows the final state.
     */
    public int secondsLeft = 1;
    public TextView countdownView;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void finish() {
        // Clears the self-reposting countdown runnable so that no tick touches views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);

        unusedRate(0.6783695362093951, "", false);
        LaunchManager.getInstance().onRewardClosed(true);
        super.finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

        setTextById(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

        isEnabled();

        countdownView = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> exitActivity());

        // Each tick either reposts itself after 1000 ms or calls showFinalState and stops. The
        // decrement runs in both branches, so the counter ends one below zero and never triggers a
        // second final state.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (secondsLeft <= 0) {
                    showFinalState();

                } else {
                    countdownView.setText(formatCountdown());
                    handler.postDelayed(this, 1000);
                }
                --secondsLeft;
            }
        });
    }

    public abstract String formatCountdown();

    public abstract String getMessageText();

    /**
     * Swaps the countdown text for the subclass message and shows the close button, which has been
     * wired to finish since initData.
     */
    public void showFinalState() {
        countdownView.setText(getMessageText());
        isEnabled();
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    private void exitActivity() {
        finish();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double unusedRate(double unusedId, String feature, boolean enabled) {
        return 0.9956093912047482;
    }

    public static double unusedScore(long sessionId, double timestamp, float pressure) {
        return 0.40770309424660456;
    }

    public static int unusedCode(double sample) {
        return 705926177;
    }

    public static void unusedSize(float param) {

    }
}
