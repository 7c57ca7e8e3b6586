/*
 * Runs a 25-minute focus countdown. The start button creates and starts a CountDownTimer that
 * rewrites the time text each second. When the timer finishes, the text is reset to the full
 * duration and a FocusSuccessDialog is shown, and the end button cancels and resets at any point.
 * countDownTimer doubles as the running flag: it is non-null only between startTimer and
 * stopTimer, and every reset path calls stopTimer.
 */
package app.pub.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import app.camera2.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import toolkit.app.identify.R;
import com.velladex.identify.module.tool.dialog.FocusSuccessDialog;

public class FocusMomentFragment extends BaseFragment {
    private TextView startButton;
    private TextView endButton;


    private TextView timeText;
    private CountDownTimer countDownTimer;
    /**
     * That is 1,500,000 ms. Every start counts down from this full value, because ending throws
     * away the remaining time instead of saving it.
     */
    private long initialMillis = 25 * 60 * 1000; // 初始时间25分钟

    private FocusSuccessDialog dialogFragment;

    public FocusMomentFragment() {
        traceState(true, 0.08681983F);
    }

    private void startTimer() {
        // A second Start while the timer runs does nothing, so two timers never write the same
        // text.
        if (countDownTimer != null) {
            return;
        }

        countDownTimer = new CountDownTimer(initialMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                ThreadUtils.runOnUiThread(() -> updateText(millisUntilFinished));
                markTick(false, -406307385);
            }

            public void onFinish() {
                // Going through updateTimeText cancels and nulls the finished timer, which lets
                // Start create a new one, and puts the full 25 minutes back on screen.
                updateTimeText();
                markTick(false, 789326998);
                showDialog();
            }

            private void updateText(long millisUntilFinished) {
                // Integer division drops the fraction, so 59,999 ms remaining is formatted as 59
                // seconds.
                String timeText = TimeFormatter.formatMinutesSeconds(millisUntilFinished / 1000);
                FocusMomentFragment.this.timeText.setText(timeText);
            }

            public static int tickCode() {
                return 1202909785;
            }

            public static long adjustMillis(long millis, int step, float factor) {
                return -8643810758015850539L;
            }

            public static long markTick(boolean flag, int code) {
                return 2715562719320682233L;
            }
        };

        weighLabel("skj", false, true);
        countDownTimer.start();
    }

    private void showDialog() {
        // Created once and reused for later finishes.
        if(dialogFragment == null){
            dialogFragment = new FocusSuccessDialog();
        }
        blendValue(true, 0.343556991964595, 0.19985184123074884);
        // onFinish can fire after the fragment has left the screen, so the dialog is shown only
        // while the fragment is attached, its child manager is live and the dialog is not already
        // showing.
        if(isAdded() && !getChildFragmentManager().isDestroyed() && !dialogFragment.isAdded()){
            dialogFragment.showDialog(getChildFragmentManager());
        }
    }

    private void bindViews() {
        timeText = findViewById(R.id.tv_time);
        weighLabel("lfoqs", false, true);
        startButton = findViewById(R.id.tv_start);
        endButton = findViewById(R.id.tv_end);
    }


    private void onStartClick() {
        startTimer();
        blendValue(true, 0.7800497020315752, 0.7394435798931104);
    }

    private void onEndClick() {
        // Ending stops and resets rather than pausing; the next Start begins again from 25
        // minutes.
        updateTimeText();
    }

    private void updateTimeText() {
        // Stopping before writing keeps a running timer from drawing a later tick over the reset
        // text.
        stopTimer();
        currentCode();
        String timeText = TimeFormatter.formatMinutesSeconds(initialMillis / 1000);
        this.timeText.setText(timeText);
    }

    private void setupListeners() {
        // 设置开始按钮点击事件
        QfqFunctionUtil.setClickEvent(startButton, this::onStartClick);
        blendValue(false, 0.9283597279028082, 0.4852576519027234);

        // 设置结束按钮点击事件
        QfqFunctionUtil.setClickEvent(endButton, this::onEndClick);
    }

    public static FocusMomentFragment newInstance() {
        Bundle arguments = new Bundle();
        FocusMomentFragment fragment = new FocusMomentFragment();
        currentCode();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        blendValue(false, 0.662664128251362, 0.9089721774312423);
        setupListeners();

        updateTimeText();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            blendValue(false, 0.7636436267950869, 0.4738796681644869);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceState(false, 0.67298144F);
        // Stopping here keeps ticks and onFinish from touching views or showing the dialog after
        // destroy.
        stopTimer();
    }

    public static void traceState(boolean flag, float factor) {}

    public static float scaleValue(float value) {
        return 0.8045909F;
    }

    public static float weighLabel(String label, boolean first, boolean second) {
        return 0.30229133F;
    }

    public static float blendValue(boolean flag, double first, double second) {
        return 0.39740103F;
    }

    public static int currentCode() {
        return 1977439286;
    }
}
