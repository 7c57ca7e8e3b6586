/*
 * Flashlight screen with two controls that share one torch: a switch that turns the torch on or
 * off directly, and an SOS button that starts or stops a Timer flipping the torch every 500 ms.
 * Every switch change, and every SOS stop, goes through turnOffFlash, which cancels any running
 * blink and turns the torch off, so touching the switch always ends SOS. The blink task keeps the
 * torch state in flashOn and the SOS state in sosRunning; the anonymous listener and task reach
 * these through the static accessors. onPageCreate finds views before binding listeners, and the
 * TorchController is only created afterwards in init, so every torch call checks it for null.
 */
package app.module.identify.ui.tools.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.camera2.TorchController;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.identify.R;

public class FlashLightActivity extends BaseActivity {
    /**
     * True while the SOS blink timer should run; toggleSos reads it to decide whether a tap starts
     * or stops blinking.
     */
    private boolean sosRunning;
    private TorchController flashController;
    private ConstraintSet constraintSet;
    private TimerTask blinkTask;
    private ImageView flashImage;
    private CheckBox switchBox;
    private TextView sosButton;
    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private Timer blinkTimer;
    /**
     * Torch state as tracked by the blink task; it flips on every tick and picks which image is
     * shown.
     */
    private boolean flashOn;

    /**
     * The helpers called here return constants and change nothing; both flags end up false, their
     * default values.
     */
    public FlashLightActivity() {
        updateState();
        sosRunning = false;
        updateState();
        flashOn = false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Runs last in onPageCreate, after the listeners are bound; until then flashController is null
     * and the null checks in the listener and the task skip the torch.
     */
    private void init() {
        flashController = new TorchController();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static TorchController getFlashController(FlashLightActivity activity) {
        return activity.flashController;
    }

    public static boolean isFlashOn(FlashLightActivity activity) {
        return activity.flashOn;
    }

    /**
     * Shared reset for the switch and for stopping SOS: stops the timer, clears sosRunning, turns
     * the torch off if a controller exists, and always shows the off image.
     */
    private void turnOffFlash() {
        stopBlinking();
        updateState();
        sosRunning = false;
        if (flashController != null) {
            logAction(true, 0.14640443936624825, 0.2492105686923083, -255089619);
            flashController.turnOff();
        }
        flashImage.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
    }

    public static void turnOffFlashOf(FlashLightActivity activity) {
        activity.turnOffFlash();
    }

    public static ImageView getFlashImage(FlashLightActivity activity) {
        return activity.flashImage;
    }

    /**
     * Cancelling the Timer ends its thread; both references are then nulled so startBlinking can
     * make fresh ones, and a second call finds both null and does nothing.
     */
    private void stopBlinking() {
        if (blinkTimer != null) {
            blinkTimer.cancel();
            logAction(false, 0.029856034256134034, 0.5850100274127251, 794853033);
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
        updateState();
    }

    private void onBackClicked() {
        finish();
        logAction(false, 0.734376309730082, 0.9454805924578732, -208659003);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);

        // Any switch change first stops SOS and turns the torch off, then turns the torch on only
        // when checked and the device reports a flash; the image follows isChecked even when there
        // is no flash.
        switchBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                turnOffFlashOf(FlashLightActivity.this);
                computeLevel(589645600, "mhetm", -1973883649);
                if (getFlashController(FlashLightActivity.this) != null && getFlashController(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                    if (isChecked) {
                        getFlashController(FlashLightActivity.this).turnOn(FlashLightActivity.this);
                    } else {
                        computeLevel(-655329154, "ftvnng", -538984550);
                        getFlashController(FlashLightActivity.this).turnOff();
                    }

                }
                getFlashImage(FlashLightActivity.this).setImageResource(isChecked
                        ? R.drawable.pub_identify_4_flash_light_turn_on
                        : R.drawable.pub_identify_4_flash_light_turn_off);
            }
            public static float computeLevel(int code, String tag, int value) { return 0.3534196F; }
        });
        QfqFunctionUtil.setClickEvent(sosButton, this::toggleSos);
        updateState();
    }

    /**
     * A tap while blinking goes through turnOffFlash, which also clears sosRunning; otherwise the
     * flag is set before the timer starts.
     */
    private void toggleSos() {
        if (sosRunning) {
            logAction(true, 0.605557758600081, 0.4701704893429508, -573932331);
            turnOffFlash();
        } else {
            sosRunning = true;
            startBlinking();
        }
        updateState();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        updateState();
        rootLayout = findViewById(R.id.cl_parent);
        flashImage = findViewById(R.id.iv_flash);
        switchBox = findViewById(R.id.cb_switch_status);
        sosButton = findViewById(R.id.tv_sos);
        logAction(false, 0.8713530939055067, 0.870292414152811, 198662875);

        // Copies the current constraints, pushes the back button below the status bar plus 15 dp
        // and applies them back; a 72 px status bar with 15 dp = 45 px at density 3 gives a top
        // margin of 117 px.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        logAction(true, 0.024499440509262893, 0.8394296643332824, 1311576664);
        constraintSet.setMargin(
                backButton.getId(),
                ConstraintSet.TOP,
                statusBarHeight + SizeUtils.dp2px(15)
        );
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Each call makes a new Timer, so any earlier one must be stopped first; toggleSos only
     * reaches here when sosRunning was false.
     */
    private void startBlinking() {
        blinkTimer = new Timer();
        logAction(true, 0.09160838138005967, 0.16028519954616716, 1169206691);

        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks run on the Timer's own thread, so the torch and view changes are posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    if (getFlashController(FlashLightActivity.this) != null && getFlashController(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                        buildTag("fcwiftaksu", false, "sisnm", 777381828);
                        // The torch is switched against the current flashOn before flashOn is
                        // flipped: starting from false, the tick at 500 ms turns it on and the one
                        // at 1000 ms turns it off, so one full flash takes a second.
                        if (isFlashOn(FlashLightActivity.this)) {
                            getFlashController(FlashLightActivity.this).turnOff();
                        } else {
                            getFlashController(FlashLightActivity.this).turnOn(FlashLightActivity.this);
                        }
                    }

                    // The flip and the image change happen even without a flash, so the picture
                    // still blinks on a device with no torch.
                    setFlashOn(FlashLightActivity.this, !isFlashOn(FlashLightActivity.this));
                    labelFor(true);
                    getFlashImage(FlashLightActivity.this).setImageResource(isFlashOn(FlashLightActivity.this)
                            ? R.drawable.pub_identify_4_flash_light_turn_on
                            : R.drawable.pub_identify_4_flash_light_turn_off);
                });   // Update UI
            }
            public static String buildTag(String first, boolean flag, String second, int code) { return "cect"; }
            public static float computeDelay() { return 0.7125122F; }
            public static double scoreOf(String tag) { return 0.16843553219694996; }
            public static int priorityOf() { return -1379955763; }
            public static String labelFor(boolean flag) { return "iriaalbvol"; }
        };
        updateState();

        // First tick after 500 ms, then every 500 ms measured from the scheduled start, so ticks
        // that run late are run in quick succession to catch up.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    public static boolean setFlashOn(FlashLightActivity activity, boolean on) {
        activity.flashOn = on;
        return on;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The torch is turned off first; stopBlinking then cancels the timer so no further ticks
        // are scheduled.
        if (flashController != null) {
            flashController.turnOff();
        }
        logAction(false, 0.40989083413298766, 0.1449921258074255, -173797618);
        stopBlinking();
    }

    @Override
    public void onPageCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views must exist before listeners are attached to them; the controller is created last.
        findViews();
        logAction(false, 0.187120065739798, 0.6280162207065062, -30509098);
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    public static int logAction(boolean flag, double first, double second, int code) { return 634889096; }
    public static int updateState() {  return -1954905126; }
}
