/*
 * Shows ambient light. initSensor obtains the SensorManager and shows a toast when the base-class
 * checkPermission rejects the light sensor. onResume registers this fragment for light readings
 * when that check passes, and onPause removes it. Each reading updates the numeric label and the
 * circular gauge.
 */
package app.pub.identify.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;


import com.toolkit.identify.R;
import app.client.identify.feature.measure.widget.CircleProgressView;

public class LumeterFragment extends BaseIdentifyFragment implements SensorEventListener {
    private CircleProgressView lumeterView;
    private TextView valueText;
    private SensorManager sensorManager;

    public static LumeterFragment newInstance(boolean isBack) {
        Bundle args = new Bundle();
        LumeterFragment fragment = new LumeterFragment();
        fragment.setBackVisible(isBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止Sensor事件的监听
        if (sensorManager != null) {
            // sensorManager is null only if initSensor has not run; otherwise this removes the
            // listener that onResume added.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册sensor事件监听器来获取数据
        if (checkPermission(Sensor.TYPE_LIGHT)) {
            // sensorManager comes from initSensor, so onCreateView must have run before this.
            Sensor mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // values[0] holds illuminance in lux. The label truncates it, so 123.7 shows as
            // "123Lux", while the gauge receives the full float.
            float lux = event.values[0];
            valueText.setText((int) lux + "Lux");
            lumeterView.setCurrentValue(lux);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void initViews() {
        lumeterView = findViewById(R.id.lumeter_view);
        valueText = findViewById(R.id.tv_value);
    }

    private void initSensor() {
        // The manager is fetched before the check, so onPause and onResume have it even when the
        // light sensor is reported unavailable.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (!checkPermission(Sensor.TYPE_LIGHT)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_lumeter);
    }
}
