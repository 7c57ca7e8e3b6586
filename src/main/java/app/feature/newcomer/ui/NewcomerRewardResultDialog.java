/*
 * Last screen of the newcomer reward flow. It shows the amount and unit passed as intent extras
 * and runs a one-second countdown. It then turns the countdown view into a dismiss button and
 * reveals the close icon. Both the close icon and that button call finish, which this class
 * overrides to report onWelcomeClosed(true) before closing. The countdown runnable reads and
 * decrements remaining through static helpers and stops reposting once the final state is shown.
 */
package app.feature.newcomer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config4.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.feature.newcomer.R;
import app.launch.LaunchManager;

public class NewcomerRewardResultDialog extends BaseActivity {
    private TextView countdownView;
    /**
     * Ticks left before the final state; the constructor sets it to 1.
     */
    private int remaining;

    public NewcomerRewardResultDialog() {
        computeCode(0.5906917F, 534142977);
        remaining = 1;
    }

    @Override
    public void finish() {
        // Every close path goes through finish, so the launch manager is told true whenever this
        // screen closes.
        LaunchManager.getInstance().onWelcomeClosed(true);
        computeCode(0.4015634F, 50069022);
        super.finish();
    }

    public static int computeCode(float value, int seed) {
        return -1548398940;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setText(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        applyFlag(0.08787371882432138, false, 977956079, 0.43088686F);
        setText(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextResource(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_result_title);
        countdownView = (TextView) findViewById(R.id.tv_countdown);
        // The dark background marks the button as not yet active until showFinalState swaps it.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        computeCode(0.9032545F, -167751131);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseClicked();
        });

        // With remaining at 1, the first run shows the count, reposts after 1000 ms and decrements
        // to 0. The second run shows the final state, decrements to -1 and does not repost, so the
        // final state appears after about one second.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remaining <= 0) {
                    showFinalState();
                } else {
                    getCountdownView(NewcomerRewardResultDialog.this).setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getRemaining(NewcomerRewardResultDialog.this)));
                    doNothing();
                    handler.postDelayed(this, 1000);
                }
                // Runs after either branch, so the count shown is the value before decrementing.
                decrementRemaining(NewcomerRewardResultDialog.this);
            }

            public static void doNothing() {
            }

            public static boolean isTickValid(double score, String tag, double salt) {
                return true;
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public int getWindowStyle() {
        return 0;
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public boolean isHandleBack() {
        return false;
    }

    /**
     * Post-decrement returns the old value, which the runnable ignores.
     */
    public static int decrementRemaining(NewcomerRewardResultDialog self) {
        return self.remaining--;
    }

    public static int getRemaining(NewcomerRewardResultDialog self) {
        return self.remaining;
    }

    public static TextView getCountdownView(NewcomerRewardResultDialog self) {
        return self.countdownView;
    }

    private void onResultDismiss() {
        finish();
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Switches to the normal background, shows the close icon and makes the countdown view close
     * the screen through finish.
     */
    public void showFinalState() {
        countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyFlag(0.5764283037735208, true, 753840284, 0.810443F);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(countdownView, () -> {
            onResultDismiss();
        });
    }

    public static boolean applyFlag(double value, boolean flag, int seed, float threshold) {
        return true;
    }
}
