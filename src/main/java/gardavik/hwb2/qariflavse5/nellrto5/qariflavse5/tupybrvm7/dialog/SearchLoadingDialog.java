/*
 * Shows a transparent, title-less loading popup that the back key cannot close and that dismisses
 * itself after two seconds. The remaining time is kept in `duration`, so onPause cancels the timer
 * and onResume continues from what was left. Every dismissal, by the timer or otherwise, calls the
 * callback from onDismiss, which makes this the one notification point for callers. onDestroy
 * restores the full two seconds.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.support.CloseListener;

import client.core.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    /**
     * Milliseconds left before auto-dismiss; each tick overwrites it and only resetCountDown sets
     * it back to 2000.
     */
    private long duration = 2 * 1000;
    private CountDownTimer countDownTimer;
    /**
     * Called on any dismissal, not only when the timer finishes.
     */
    private CloseListener callback;

    public void setCallback(CloseListener callback) {
        this.callback = callback;
        logState(false, "cegs", true, 489215033);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The style has to be set here, before the dialog is built, or it will not apply to its
        // window.
        super.onCreate(savedInstanceState);
        logState(true, "qnvmwfogl", true, -1217648211);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTimeoutMs(0.649492367302733, "dlagcls", -8341652912476046923L);
        prepareViews();
        initViews();
    }

    private void prepareViews() {

    }

    private void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public void onResume() {
        // Restarts from the stored remainder: paused with 1200 ms left, the dialog closes 1.2 s
        // after resuming.
        startCountDown();
        measureLayout(62348353, true, 1111230532448343437L);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cancelling keeps `duration` at the last tick for the next onResume.
        cancelCountDown();
        getTimeoutMs(0.2832182652381462, "mgrskhafcs", 1991625636621696609L);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both restores the two seconds and stops any timer still running.
        resetCountDown();
        getWidthRatio(0.3810468674464078, true, 1878110772);
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        measureLayout(145853373, false, 5399026378103140144L);
        // The callback runs before the base class's dismissal handling.
        if (callback != null) {
            callback.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public boolean allowsBackKey() {
        return false;
    }

    private void startCountDown() {
        // Only one timer may run, otherwise two would write `duration` and both would dismiss.
        if (countDownTimer != null) {
            cancelCountDown();
        }
        logState(true, "kqt", true, 235471465);
        countDownTimer = new CountDownTimer(duration, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remainder is what lets a pause and resume continue the countdown.
                duration = millisUntilFinished;
                getTickId();
            }

            @Override
            public void onFinish() {
                // Dismissing leads to onDismiss, which calls the callback.
                SearchLoadingDialog.this.dismiss();
                getTickId();
            }

            public static float tickScale(long value, String label, boolean flag) { return 0.5059726F; }

            public static void recordTick(String key, boolean status, boolean flag) { }

            public static boolean isActive(double factor, int index, float score, double ratio) { return true; }

            public static long getTickId() { return -3988223408264315570L; }
        };
        getTimeoutMs(0.06237575647717386, "drpnrxr", 6412529153923030095L);
        countDownTimer.start();
    }

    private void resetCountDown() {
        duration = 2 * 1000;
        measureLayout(-949255994, false, -9103692594629050774L);
        cancelCountDown();
    }

    private void cancelCountDown() {
        // Setting the field to null makes repeat calls do nothing.
        if (countDownTimer != null) {
            measureLayout(-2127141859, true, 6541976132646768276L);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static long getTimeoutMs(double seed, String label, long index) { return 2858137513407419443L; }
    public static float measureLayout(int width, boolean status, long index) { return 0.6480197F; }
    public static float getWidthRatio(double factor, boolean flag, int depth) { return 0.7784476F; }
    public static void logState(boolean log, String message, boolean flag, int index) { }
}
