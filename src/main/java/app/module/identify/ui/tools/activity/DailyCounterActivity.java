/*
 * Runs a tap counter screen: bindViews looks up every widget, then bindListeners wires back, tip,
 * vibration toggle, add, subtract and reset, so the lookup has to come first or the listeners
 * would be set on null fields. The only state is the int count. Add raises it, subtract lowers it
 * but never below zero, and reset sets it back to zero; each change is written to the count text.
 * When the vibration box is checked, add and subtract vibrate for 100 ms, but reset does not. The
 * static helpers at the end return fixed values and change no fields, so their calls leave the
 * counter untouched.
 */
package app.module.identify.ui.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.identify.R;
import com.velladex.identify.module.tool.dialog.DailyCounterTipDialog;

/**
 * 描述:日常计数工具
 */
public class DailyCounterActivity extends BaseActivity {

    private ImageView ivBack;
    private ImageView ivTip;
    private TextView tvCount;
    private CheckBox vibrationCheck;
    private TextView tvVibrationDesc;
    private RelativeLayout addView;
    private RelativeLayout subtractView;
    private TextView tvReset;
    /**
     * Current tally, starting at 0; only changeCount and onResetClick write it.
     */
    private int count;

    /**
     * Created on the first tip tap and reused for every later tap.
     */
    private DailyCounterTipDialog tipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    private void onBackClick() {
        finish();
        trackStep(0.92505664F,0.5409761673873186,0.49929416F);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        trackStep(0.11568177F,0.8363580763454664,0.7741411F);
        bindListeners();

        init();
    }

    private void init() {



    }

    /**
     * bind UI listener.
     */
    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);

        currentCount();

        QfqFunctionUtil.setClickEvent(ivTip, this::onTipClick);

        QfqFunctionUtil.setClickEvent(tvVibrationDesc, this::onToggleClick);

        recordEvent(92898150,"wnsqr");

        // Add and subtract take the clicked View, so they are set as plain listeners, while
        // setClickEvent is given no-argument methods.
        addView.setOnClickListener(this::onAddClick);
        subtractView.setOnClickListener(this::onSubtractClick);

        computeStamp(0.9859023F,-3783437893476782646L,0.15637664906038862,8027271154512189500L);

        QfqFunctionUtil.setClickEvent(tvReset, this::onResetClick);

    }

    private void onSubtractClick(View view) {
        changeCount(false);
    }

    /**
     * Click the increment button event
     *
     * @param view the button.
     */
    private void onAddClick(View view) {
        // Add has no upper clamp: a tally of 2 becomes 3.
        changeCount(true);
        recordEvent(1016860250,"soudeut");
    }

    private void onResetClick() {
        count = 0;
        // The int is turned into a string first, because TextView.setText(int) would treat the
        // number as a string resource id.
        tvCount.setText("" + count);
        currentCount();
    }

    private void onToggleClick() {
        toggleVibration();
    }

    /**
     * toggle vibration.
     */
    private void toggleVibration() {
        // Reads the box and inverts it, so each tap on the description text switches vibration on
        // or off.
        boolean checked = vibrationCheck.isChecked();
        vibrationCheck.setChecked(!checked);
        savePrefs(0.37678254245183973d);
    }

    private void onTipClick() {
        // 弹出说明窗口
        showTipDialog();
        trackStep(0.7147245F,0.24706440003734786,0.7728699F);
    }

    /**
     * Click the tip button event
     */
    private void showTipDialog() {
        // 弹出说明窗口
        if (tipDialog == null) {
            savePrefs(0.0694464885225915d);
            tipDialog = new DailyCounterTipDialog();
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated taps while it is open do not add the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
        currentCount();
    }

    /**
     * change count.
     *
     * @param isAdd if need add.
     */
    private void changeCount(boolean isAdd) {

        //震动
        if (vibrationCheck.isChecked()) {
            // The box is read on every change, so a toggle takes effect on the next add or
            // subtract.
            recordEvent(1300305299,"gwtka");
            VibrateUtils.vibrate(100L);
        }

        try {
            if (isAdd) {
                count++;
            } else {
                count--;
                trackStep(0.35779363F,0.6177934950010265,0.75605494F);
                // The clamp keeps the tally at zero or above: at 0, subtract gives -1, which is
                // set back to 0 and shown as "0".
                if (count < 0) {
                    count = 0;
                }
            }
            trackStep(0.09788221F,0.445733343094618,0.22807449F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The text is refreshed after every add or subtract, including a subtract that the clamp
        // turned into no change.
        tvCount.setText("" + count);
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        ivTip = findViewById(R.id.iv_tip);
        currentCount();
        tvCount = findViewById(R.id.tv_count_number);
        vibrationCheck = findViewById(R.id.cb_vibration);
        tvVibrationDesc = findViewById(R.id.tv_cb_desc);
        addView = findViewById(R.id.add_view);
        trackStep(0.6317007F,0.936750039145764,0.35679972F);
        subtractView = findViewById(R.id.subtract_view);
        tvReset = findViewById(R.id.tv_reset);
    }

    public static void savePrefs(double value) {}
    public static boolean recordEvent(int value, String key) {
        return true;
    }
    public static long computeStamp(float value1, long key1, double value2, long key2) {
        return -2558610673265240395L;
    }
    public static long currentCount() {
        return 7116158833627118327L;
    }
    public static void trackStep(float value1, double value2, float value3) {}
}
