/*
 * Shows a bubble level. Accelerometer and magnetometer readings arrive in onSensorChanged, are
 * copied into gravityValues and geomagneticValues, and each new reading triggers updateOrientation
 * on the main thread. That method turns the newest pair into a rotation matrix and pitch/roll
 * angles. It then moves the indicator inside gradienterView in proportion to the tilt and
 * refreshes the two angle labels. Listeners are registered in onResume and removed in onPause, so
 * initSensor must already have set sensorManager from onCreateView.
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

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.camera2.DisplayUtils;


import com.toolkit.identify.R;
import app.client.identify.feature.measure.widget.BallIndicatorView;

public class GradienterFragment extends BaseIdentifyFragment implements SensorEventListener {
    private BallIndicatorView gradienterView;
    private TextView verticalDegreesText, horizontalDegreesText;

    /**
     * Angles last written to the labels, in degrees. Both start at 0, so a label changes only once
     * its angle moves more than 2 degrees away from the stored value.
     */
    private float lastVerticalDegrees, lastHorizontalDegrees;

    private SensorManager sensorManager;
    /**
     * Latest copy of each sensor's readings. Each stays null until that sensor has reported once,
     * and updateOrientation does nothing while either is null.
     */
    private float[] gravityValues = null;
    private float[] geomagneticValues = null;
    /**
     * Output buffers reused on every update: a 3x3 rotation matrix, and azimuth, pitch and roll in
     * radians.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientationAngles = new float[3];
    /**
     * Tilt in degrees at which the indicator reaches the edge of the dial; larger tilts are
     * clamped to the edge.
     */
    private final int maxTiltAngle = 30;

    public static GradienterFragment newInstance(boolean isBack) {
        Bundle args = new Bundle();
        GradienterFragment fragment = new GradienterFragment();
        fragment.setBackVisible(isBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
        initSensor();
    }

    private void initViews() {
        gradienterView = findViewById(R.id.gradienter_view);
        verticalDegreesText = findViewById(R.id.tv_vertical_degrees);
        horizontalDegreesText = findViewById(R.id.tv_horizontal_degrees);
    }

    /**
     * A missing sensor only triggers a toast here. sensorManager is still fetched, and onResume
     * repeats the check before registering.
     */
    private void initSensor() {
        //> 检测设备环境
        if (!checkSensorsAvailable()) {
            //> 若本设备无法实现测量功能
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    //检测设备环境
    private boolean checkSensorsAvailable() {
        //> 检测Android设备是否具备传感器
        if (!(checkPermission(Sensor.TYPE_ACCELEROMETER) && checkPermission(Sensor.TYPE_MAGNETIC_FIELD))) {
            // Both sensor types must pass the base-class checkPermission; if either one fails, the
            // sensors are reported unavailable.
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册sensor事件监听器来获取数据
        if (checkSensorsAvailable()) {
            // Both sensors feed this same listener at game rate, and onSensorChanged tells them
            // apart by type.
            Sensor gravity_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, gravity_sensor, SensorManager.SENSOR_DELAY_GAME);
            Sensor geomagnetic_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, geomagnetic_sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止Sensor事件的监听
        if (sensorManager != null) {
            // One call removes this listener from both sensors.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                //> 加速度传感器
                gravityValues = (float[]) event.values.clone();
                scheduleOrientationUpdate();
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                //> 磁场传感器
                geomagneticValues = (float[]) event.values.clone();
                scheduleOrientationUpdate();
                break;

            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void scheduleOrientationUpdate() {
        // The recompute touches views, so it runs on the main thread. Each reading from either
        // sensor causes one recompute with the newest pair.
        ThreadUtils.runOnUiThread(this::updateOrientation);
    }

    private void updateOrientation() {
        if (gravityValues != null && geomagneticValues != null) {
            // getRotationMatrix returns false when it cannot derive a matrix, for instance near
            // free fall. In that case the indicator and labels keep their last state.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, gravityValues, geomagneticValues)) {
                SensorManager.getOrientation(rotationMatrix, orientationAngles);

                //> 定义返回的数组中的指标
                final int A_PITCH = 1;          //slot[1]:绕 X 轴旋转的角度（-π/2 到 π/2，顶部或尾部翘起的角度）
                final int A_ROLL = 2;           //slot[2]:绕 Y 轴的旋转角度（翻滚-π到 π，左侧或右侧翘起的角度）

                float deltaX;
                float deltaY;
                float pitch = (float) Math.toDegrees(orientationAngles[A_PITCH]);
                String pitchText = "顶部或尾部翘起的角度：" + pitch;
                float roll = (float) Math.toDegrees(orientationAngles[A_ROLL]);
                String rollText = "左侧或右侧翘起的角度：" + roll;
                // Roll moves the indicator along X, scaled so the indicator stays inside the dial.
                // Example: radius 100 and indicator radius 20 give a range of 80, so roll 15 gives
                // 80 * 15 / 30 = 40. Roll 45 clamps to 80 and roll -45 to -80.
                if (Math.abs(roll) <= maxTiltAngle) {
                    deltaX = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * roll / maxTiltAngle;
                } else {
                    if (roll > maxTiltAngle) {
                        deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                    } else {
                        deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                    }
                }

                // 限制Y向偏移
                if (Math.abs(pitch) <= maxTiltAngle) {
                    deltaY = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * pitch / maxTiltAngle;
                } else {
                    // Pitch uses the same mapping and clamp as roll, on the Y axis.
                    if (pitch > maxTiltAngle) {
                        deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                    } else {
                        deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                    }
                }

                String deltaXText = "deltaX--->" + deltaX;
                String deltaYText = "deltaY--->" + deltaY;
                gradienterView.setXY(deltaX, deltaY);
                // 更新角度
                if (Math.abs(lastVerticalDegrees - pitch) > 2) {
                    lastVerticalDegrees = pitch;
                    verticalDegreesText.setText(DisplayUtils.formatFloat(Math.abs(pitch)) + getString(R.string.pub_identify_angle));
                }
                if (Math.abs(lastHorizontalDegrees - roll) > 2) {
                    lastHorizontalDegrees = roll;
                    horizontalDegreesText.setText(DisplayUtils.formatFloat(Math.abs(roll)) + getString(R.string.pub_identify_angle));
                }
            }
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_gradienter);
    }
}
