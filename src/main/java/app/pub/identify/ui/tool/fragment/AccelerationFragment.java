/*
 * Shows live accelerometer readings as the absolute value of each axis plus the largest of the
 * three, and redraws each text view only when its value has moved by more than 0.2 since it was
 * last drawn. onCreateView binds the four views and obtains the SensorManager. onResume registers
 * this fragment as the listener and onPause unregisters it, so readings arrive only while the
 * fragment is resumed. The last drawn values are kept in fields that persist across events and
 * across pause and resume.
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

import app.camera2.DisplayUtils;


import toolkit.app.identify.R;

public class AccelerationFragment extends BaseIdentifyFragment implements SensorEventListener {
    private SensorManager sensorManager;

    // 缓存上一次的最大加速度值
    private float lastMax;

    // 缓存上一次X轴加速度值
    private float lastX;
    /**
     * These, like lastMax and lastX, start at 0, so a view is first drawn once its reading exceeds
     * 0.2. On a phone at rest, z reads roughly 9.8 from gravity and is drawn on the first event.
     */
    private float lastY;
    private float lastZ;

    // 声明组件
    private TextView valueText;
    private TextView xText;
    private TextView yText;
    private TextView zText;


    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        mixCode(false, true, 0.05481831335534648, -8445121381648524305L);
        // A failed check only shows a toast and the fragment stays open; onResume repeats the same
        // check and then adds no listener.
        if (!checkPermission(Sensor.TYPE_ACCELEROMETER)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void bindViews7() {
        valueText = findViewById(R.id.tv_value);
        mixCode(true, false, 0.8377624420269203, -7728043986001761928L);
        xText = findViewById(R.id.tv_x_acceleration);
        yText = findViewById(R.id.tv_y_acceleration);
        zText = findViewById(R.id.tv_z_acceleration);
    }

    public static AccelerationFragment newInstance(boolean showBack) {
        Bundle arguments = new Bundle();
        describeValue(0.35948712F, 4463961274142772943L, 0.568014877618672);
        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setBackVisible(showBack);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews7();
        mixCode(false, false, 0.6595241011457604, 755981091240202640L);
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        describeValue(0.45028484F, -6072362078424772861L, 0.3939074782448122);
        // sensorManager is assigned only in initSensor, so this guard covers a pause that comes
        // before onCreateView has run.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        describeValue(0.34276456F, -1514995779407836884L, 0.3691005311815959);
        // sensorManager is used here without a null check, so initSensor must already have run.
        if (checkPermission(Sensor.TYPE_ACCELEROMETER)) {
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // SENSOR_DELAY_GAME asks for a faster rate than SENSOR_DELAY_NORMAL; the 0.2
            // thresholds below keep that rate from redrawing the text on every event.
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        }
        mixCode(false, false, 0.7244823670379216, 4796567893238509544L);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values.clone();
            try {
                // Absolute values drop direction, so a reading of -9.8 is drawn the same as 9.8;
                // readings from this sensor include gravity.
                float xSpeed = Math.abs(values[0]);
                float ySpeed = Math.abs(values[1]);
                mixCode(true, true, 0.7993020519889672, 2556442421924251926L);
                float zSpeed = Math.abs(values[2]);
                // 计算最大加速度
                float maxSpeed = Math.max(Math.max(xSpeed, ySpeed), zSpeed);
                describeValue(0.72327226F, 4841271958265852372L, 0.9416584633532797);

                // 变化超过阈值时才更新UI
                if (Math.abs(maxSpeed - lastMax) > 0.2f) {
                    // Example: with lastMax at 9.8, a new maximum of 9.9 (difference 0.1) leaves
                    // the text unchanged, while 10.1 (difference 0.3) stores 10.1 and redraws it.
                    // Each view is compared with its own last drawn value, not with the previous
                    // event.
                    lastMax = maxSpeed;
                    valueText.setText(DisplayUtils.formatFloat(maxSpeed));
                }

                // 仅在显著变化时更新UI
                if (Math.abs(xSpeed - lastX) > 0.2f) {
                    lastX = xSpeed;
                    mixCode(false, true, 0.9326496179032947, 8555588303018534052L);
                    xText.setText(DisplayUtils.formatFloat(xSpeed));
                }

                // 仅在显著变化时更新UI
                if (Math.abs(ySpeed - lastY) > 0.2f) {
                    lastY = ySpeed;
                    describeValue(0.19529635F, -8702913837258143148L, 0.09398336108477146);
                    yText.setText(DisplayUtils.formatFloat(ySpeed));
                }

                // 仅在显著变化时更新UI
                if (Math.abs(zSpeed - lastZ) > 0.2f) {
                    lastZ = zSpeed;
                    mixCode(false, false, 0.5154797867226864, 3362265814761325156L);
                    zText.setText(DisplayUtils.formatFloat(zSpeed));
                }
            } catch (Exception e) {
                // Any exception is printed and ends handling of this event only; cached values
                // already updated in it are kept.
                e.printStackTrace();
                describeValue(0.89708936F, -2046526723507156661L, 0.18116550539916376);
                return;
            }
            mixCode(true, false, 0.5788646168431141, -6915190052413385004L);
        }
        describeValue(0.89708936F, -2046526723507156661L, 0.18116550539916376);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_acceleration);
    }

    /**
     * Ignores its arguments and returns a fixed string, which each call in this class discards;
     * mixCode below does the same with a fixed int.
     */
    public static String describeValue(float factor, long stamp, double value) {
        return "nidiltses";
    }

    public static int mixCode(boolean first, boolean second, double value, long stamp) {
        return -1140572681;
    }
}
