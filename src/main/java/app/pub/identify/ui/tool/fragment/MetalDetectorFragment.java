/*
 * Reads the magnetometer and shows the largest absolute axis value, raising a vibration alarm
 * while that value exceeds a user-set threshold. The listener is registered in onResume and
 * removed in onPause, where any running vibration is also cancelled and the alarm flag is reset.
 * Sensor events are forwarded to the UI thread, where updateValue colours the reading and starts
 * or stops vibration only when the alarm state changes. The threshold starts at 130 and is
 * replaced by saveWarnValue when the setting text is tapped.
 */
package app.pub.identify.ui.tool.fragment;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

import identify.app.module.R;

public class MetalDetectorFragment extends BaseIdentifyFragment implements SensorEventListener {

    private TextView valueText;
    private EditText warnValueInput;
    private TextView settingText;

    private SensorManager sensorManager;

    /**
     * Alarm threshold compared against the displayed reading; it is kept between 1 and 1000 once a
     * value is saved.
     */
    private float warnValue = 130;
    /**
     * True while a vibration started by updateValue is running, so repeated readings above the
     * threshold do not restart it.
     */
    private boolean alarmActive = false;

    public static MetalDetectorFragment newInstance(boolean isBackVisible) {
        Bundle args = new Bundle();
        MetalDetectorFragment fragment = new MetalDetectorFragment();
        fragment.setBackVisible(isBackVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews2();
        initListeners();
        initSensor();
    }

    private void bindViews2() {
        valueText = findViewById(R.id.tv_value);
        warnValueInput = findViewById(R.id.et_warn_value);
        settingText = findViewById(R.id.tv_setting);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // Only a toast is shown here; the listener itself is attached in onResume, which repeats
        // the same check.
        if (!checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(settingText, () -> {
            saveWarnValue();
        });
    }

    private void saveWarnValue() {
        String content = warnValueInput.getText().toString();
        // Empty input falls back to 1, and the value is then clamped: 0 or a negative value gives
        // 1, 1500 gives 1000, and 250 stays 250.
        int value = 1;
        if (!StringUtils.isEmpty(content)) {
            value = Integer.parseInt(content);
        }
        if (value <= 0) {
            warnValue = 1;
        } else if (value > 1000) {
            warnValue = 1000;
        } else {
            warnValue = value;
        }
        // The field is rewritten with the clamped value so that the input shows the threshold
        // actually in use.
        warnValueInput.setText("" + (int) warnValue);
        warnValueInput.clearFocus();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            if (sensorManager != null) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        VibrateUtils.cancel();
        // Reset so that after resume the first reading above the threshold starts the vibration
        // again.
        alarmActive = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            final float x = event.values[0];
            final float y = event.values[1];
            final float z = event.values[2];
            ThreadUtils.runOnUiThread(() -> {
                updateValue(x, y, z);
            });
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void updateValue(float x, float y, float z) {
        // Uses the strongest single axis, not the vector length. For example, values (30, -140,
        // 20) give 140, which is above the default 130 and turns the text red.
        float max = Math.max(Math.max(Math.abs(x), Math.abs(y)), Math.abs(z));
        valueText.setText((int) max + "ut");

        String maxLog = "max---->" + max;
        String warnLog = "warnValue---->" + warnValue;

        if (max > warnValue) {
            valueText.setTextColor(Color.RED);
            if (!alarmActive) {
                alarmActive = true;
                // Vibrates for Integer.MAX_VALUE milliseconds, so it keeps running until
                // VibrateUtils.cancel is called below or in onPause.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            valueText.setTextColor(getThemeColor(R.color.pub_identify_ffffffff));
            if (alarmActive) {
                alarmActive = false;
                VibrateUtils.cancel();
            }
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_metal_detector);
    }
}
