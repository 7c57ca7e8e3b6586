/*
 * Shows a camera preview with a plumb line that is counter-rotated by the device's roll, which is
 * read from the rotation-vector sensor, and prints that roll in whole degrees. onCreateView binds
 * the views, wires the two buttons and the authorize prompt, obtains the SensorManager and checks
 * the camera permission. onResume starts the preview if the camera is granted and registers the
 * sensor listener, and onPause stops both. A denied permission leaves the authorize text visible,
 * and tapping it runs the check again.
 */
package app.pub.identify.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

import toolkit.app.identify.R;
import app.core.pub.identify.widget.camera.CameraView;
import app.client.identify.feature.measure.widget.PlumbLineView;

public class PlumbLineFragment extends BaseIdentifyFragment implements SensorEventListener {

    private ImageView zoomInButton;
    private ImageView zoomOutButton;
    private TextView authorizeText;
    private TextView valueText;
    private CameraView cameraView;
    private PlumbLineView plumbLineView;
    private SensorManager sensorManager;

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        stampValue(0.2869377F, 0.9225746971742177);
        // A failed sensor check only shows a toast; setup continues, and onResume then skips
        // registering.
        if (!checkPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
        // Runs after bindViews5 because the granted branch hides authorizeText.
        checkCameraPermission();
        traceState(false, 927358119, 0.32599938F);
    }

    private void bindViews5() {
        cameraView = findViewById(R.id.camera_view);
        stampValue(0.7052354F, 0.13573965228073348);
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        zoomInButton = findViewById(R.id.iv_zoom_in);
        plumbLineView = findViewById(R.id.plumb_line_view);
        valueText = findViewById(R.id.tv_value);
        traceState(true, 1585416035, 0.28001946F);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            traceState(false, -1760909558, 0.37798893F);
            // The dialog comes from the base class, and its result arrives in onPermissionResult.
            showPermissionDialog(this::onPermissionResult);
        } else {
            mixCode(-6797470361840442533L, true, 0.1847430877117543);
            authorizeText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // 缩小按钮点击事件
        zoomOutButton.setOnClickListener(this::onZoomOutClick);
        stampValue(0.014853239F, 0.34906779003646027);
        zoomInButton.setOnClickListener(this::onZoomInClick);
        mixCode(5702117533084196989L, true, 0.4784054406191268);

        QfqFunctionUtil.setClickEvent(authorizeText,this::retryPermission);
    }

    /**
     * The zoom-in button turns CameraView focus on and the zoom-out button below turns it off;
     * both do nothing if there is no camera view.
     */
    private void onZoomInClick(View v) {
        if(cameraView != null){
            cameraView.setFocusEnabled(true);
        }
        traceState(false, 507362567, 0.2729398F);
    }

    private void onZoomOutClick(View v) {
        if(cameraView != null){
            cameraView.setFocusEnabled(false);
        }
    }

    public static PlumbLineFragment newInstance(boolean showBack) {
        Bundle arguments = new Bundle();
        stampValue(0.31593126F, 0.4024365173211045);
        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setBackVisible(showBack);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Running the check again hides the prompt at once if permission was granted in the meantime;
     * otherwise it shows the dialog again.
     */
    private void retryPermission() {
        checkCameraPermission();
        sampleCode(0.8550314293349393, 0.35701382F, -802968525);
    }

    /**
     * On grant, the prompt is hidden and startPreview is called, the same call onResume makes when
     * the permission is already held.
     */
    private void onPermissionResult(boolean isGranted) {
        if (isGranted) {
            // 权限已授予，隐藏授权提示
            authorizeText.setVisibility(View.GONE);
            if(cameraView != null){
                cameraView.startPreview();
            }
        } else {
            traceState(false, 58111446, 0.63812613F);
            // 权限被拒绝，显示授权提示
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews5();
        mixCode(1466077559881928390L, true, 0.20196530536880197);
        setupListeners();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        mixCode(2231707827391005313L, false, 0.20087249823405617);
        if(cameraView != null){
            cameraView.stopPreview();
        }
        // Unregistering here pairs with the registration in onResume, so the sensor runs only
        // while the fragment is resumed.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        stampValue(0.7846014F, 0.1937490609300886);
    }

    @Override
    public void onResume() {
        super.onResume();
        sampleCode(0.09782866353797137, 0.53487664F, -1049699969);
        // Without camera permission the preview stays stopped until onPermissionResult starts it.
        if(PermissionUtils.isGranted("CAMERA")){
            if(cameraView != null){
                cameraView.startPreview();
            }
        }
        sampleCode(0.5041586210836683, 0.7435582F, -1206463177);
        // sensorManager is used without a null check, so initSensor must already have run;
        // SENSOR_DELAY_NORMAL is a slower rate than the game rate used for acceleration.
        if (checkPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // 将Sensor的输出值转换为旋转矩阵
            float[] rotationMatrix = new float[16];
            // A 16-element array receives the 4x4 form of the matrix, which remapCoordinateSystem
            // and getOrientation accept as well as the 3x3 form.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            mixCode(-1984351182797999379L, true, 0.24988649889245063);

            // 重映射坐标系参考系
            float[] remappedR = new float[16];
            // Remapping with AXIS_X and AXIS_Z gives angles for a device held upright like a
            // camera rather than lying flat.
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedR);

            // 从旋转矩阵中提取欧拉角
            float[] orientation = new float[3];
            // orientation receives azimuth, pitch and roll in radians, in that order; only roll,
            // at index 2, is used below.
            SensorManager.getOrientation(remappedR, orientation);
            traceState(true, 1046472491, 0.79334426F);

            // 将欧拉角从弧度转换为度
            for (int i = 0; i < 3; i++) {
                // For example, a roll of 0.1745 rad becomes about 10 degrees.
                orientation[i] = (float) Math.toDegrees(orientation[i]);
            }
            mixCode(8848812227779848543L, true, 0.07311266792297821);

            // Rotating the line by the negative roll cancels the device's tilt: a roll of 10
            // degrees sets the view's rotation to -10.
            plumbLineView.setRotation(-orientation[2]);
            // The cast truncates toward zero, so 10.9 is shown as 10 and -10.9 as -10, followed by
            // the angle unit string.
            valueText.setText((int) orientation[2] + getString(R.string.pub_identify_angle));
            String s = "--->" + orientation[2];

        }
        mixCode(-1923005065722870399L, false, 0.5004995385652764);
    }

    /**
     * Accuracy changes are not acted on.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_plumb_line);
    }

    public static int sampleCode(double value, float factor, int code) {
        return 549359284;
    }

    public static void traceState(boolean flag, int code, float factor) {}

    public static int mixCode(long stamp, boolean flag, double value) {
        return -681291896;
    }

    public static long stampValue(float factor, double value) {
        return -4685137542495987986L;
    }
}
