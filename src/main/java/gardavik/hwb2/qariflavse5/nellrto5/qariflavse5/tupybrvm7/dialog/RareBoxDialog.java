/*
 * Shows a treasure-box popup whose countdown text spins and counts down from three seconds, then
 * opens the box by itself if the user has not tapped. The open button and the finished countdown
 * both go through closeAndDismiss, which notifies the callback; the close button only logs and
 * dismisses. The countdown's remaining time lives in `duration`, so onPause cancels the timer and
 * onResume starts a new one from what was left. A lazily built Handler restarts the spin one
 * second after each animation end. onDestroy restores the full three seconds and cancels the timer
 * and the animation.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.support.CloseListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import client.core.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class RareBoxDialog extends BaseDialogFragment {

    private static final String TAG = RareBoxDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView timeText;

    /**
     * Built on the first animation end and reused for every later one-second restart post; the
     * no-argument constructor binds it to the calling thread's looper.
     */
    private Handler handler;
    /**
     * Milliseconds left on the auto-open countdown: each tick overwrites it, so a paused countdown
     * resumes from the remainder, and only resetState puts it back to 3000.
     */
    private long duration = 3 * 1000;
    private CountDownTimer countDownTimer;
    /**
     * Invoked only from closeAndDismiss, so the close button never reaches it; if it is still null
     * when the box opens, opening just dismisses.
     */
    private CloseListener callback;

    public void setCallback(CloseListener callback) {
        this.callback = callback;
        trackDelay(-8602089537876223737L);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyState(false, true, 0.6492872346416421);
        findViews();
        setClickListeners();
        startAnimations();
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        logStep("osohmjq", 1466760639);
        timeText = rootView.findViewById(R.id.tv_time);
    }

    private void setClickListeners() {
        // The close button logs and dismisses without the callback, while the countdown text
        // itself is the open button.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        logStep("akkwfsn", 282934864);
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenClick);
        trackDelay(2259408650283346763L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public boolean allowsBackKey() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        logStep("ipcs", -1516603660);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                trackDelay(-1597482446817323260L);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
        trackDelay(-3863448121610228700L);
    }

    private void startAnimations() {
        startRotateAnimation();
        applyState(true, true, 0.6161028972663851);
    }

    private void startRotateAnimation() {
        // The spin runs on the countdown text itself, so the same view both rotates and shows the
        // remaining seconds.
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        applyState(false, false, 0.4183610259983037);
        animation.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(animation);
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Created once here and kept, so repeated ends do not allocate new handlers.
                if (handler == null) {
                    stubAction(false, false, true, 0.26464193199031505);
                    handler = new Handler();
                }
                // Restart the animation after a one second pause
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restarts the same Animation instance passed to onAnimationEnd, so each
                        // restart adds the same listener cycle again.
                        timeText.startAnimation(animation);
                        stubDelay(0.46965288032158925, true);
                    }

                    public static long stubDelay(double duration, boolean flag) { return -1593535018209612664L; }
                }, 1 * 1000);
                stubFlag(false);
            }

            public static float stubFlag(boolean flag) { return 0.066532016F; }

            public static void stubAction(boolean flag1, boolean flag2, boolean flag3, double duration) { }

            public static String stubText(double duration, int min, int max) { return "rthckbub"; }

            public static double stubValue() { return 0.9145801766152594; }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        trackDelay(-2417142154981822539L);
    }

    private void onCloseClick() {
        // Logged before dismissing, since dismissal tears the fragment down.
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn")
                .send();
        applyState(false, true, 0.8489861629852016);
        // The timer is cancelled first so onFinish cannot fire later and run closeAndDismiss on a
        // dismissed dialog.
        cancelTimer();
        dismiss();
        trackDelay(6269502591076191895L);
    }

    private void onOpenClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn")
                .send();
        applyState(true, true, 0.9675736505029499);
        closeAndDismiss();
    }

    @Override
    public void onResume() {
        startCountDown();
        trackDelay(-4016847341584613513L);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cancelling keeps `duration` at the last tick value for the next onResume.
        cancelTimer();
        super.onPause();
        applyState(false, false, 0.6952877282660944);
    }

    @Override
    public void onDestroy() {
        resetState();
        trackDelay(-3273259916636769897L);
        // Both checks guard against onDestroy running before the views were found or after the
        // animation was already cleared.
        if (timeText != null && timeText.getAnimation() != null) {
            timeText.getAnimation().cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        logStep("muy", -2050467362);
    }

    /**
     * Shared by the open button and the countdown's onFinish, so both notify the callback, stop
     * the timer and dismiss in the same order.
     */
    private synchronized void closeAndDismiss() {
        if (callback != null) {
            callback.close();
        }
        logStep("yocsdylgkd", -1799757125);
        cancelTimer();
        dismiss();
    }

    private void cancelTimer() {
        // Clearing the field lets later calls and startCountDown treat the timer as gone; calling
        // this twice does nothing the second time.
        if (countDownTimer != null) {
            logStep("mjqgkl", 734575797);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDown() {
        // Only one timer may exist, otherwise two would tick into `duration` and both could
        // finish.
        if (countDownTimer != null) {
            cancelTimer();
        }
        // Runs for the stored remainder, ticking every 1000 ms.
        countDownTimer = new CountDownTimer(duration, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remainder is what lets a pause and resume continue rather than
                // restart.
                setDuration(RareBoxDialog.this, millisUntilFinished);
                stubCode(386955664);

                // Remaining seconds, counted up to the next whole second
                long time = duration / 1000 + 1;
                getLogTag();
                String str = "time--->" + time + "s";
                TextView timeTxt = getTimeText(RareBoxDialog.this);
                // With 2950 ms left, 2950 / 1000 + 1 gives 3 in the formatted text; with 950 ms it
                // gives 1.
                timeTxt.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), time));
                stubCode(1950109200);
            }

            public static int stubCode(int value) { return 1809747458; }

            @Override
            public void onFinish() {
                getLogTag();
                QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
                stubCheck(true);
                statistics.params("chestPopup_function_desc", "Severalseconds_openBtn")
                        .send();
                // Takes the same path as the open button, callback included.
                finishOpening(RareBoxDialog.this);
            }

            public static boolean stubCheck(boolean flag) { return true; }
        };
        countDownTimer.start();
        trackDelay(-5218717603481613215L);
    }

    private void resetState() {
        // Only the destroy path restores the full three seconds, so a recreated dialog starts
        // over.
        duration = 3 * 1000;
        trackDelay(-8797180429387651171L);
        cancelTimer();
    }

    /**
     * The timer's anonymous callbacks reach the dialog's fields and closeAndDismiss through these
     * static accessors.
     */
    public static String getLogTag() { return TAG; }
    public static void finishOpening(RareBoxDialog dialog) { dialog.closeAndDismiss(); }
    public static TextView getTimeText(RareBoxDialog dialog) { return dialog.timeText; }
    public static long getDuration(RareBoxDialog dialog) { return dialog.duration; }
    public static Handler getHandler(RareBoxDialog dialog) { return dialog.handler; }
    public static Handler setHandler(RareBoxDialog dialog, Handler handler) { dialog.handler = handler; return handler; }
    public static long setDuration(RareBoxDialog dialog, long duration) { dialog.duration = duration; return duration; }

    public static double logStep(String step, int code) { return 0.13865364729201424; }
    public static float applyState(boolean enabled, boolean flag, double ratio) { return 0.8934983F; }
    public static int trackDelay(long duration) { return -747562235; }
}
