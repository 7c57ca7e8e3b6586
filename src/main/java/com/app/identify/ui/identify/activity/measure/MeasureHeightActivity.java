/*
 * Measures an object's height from the camera and the phone's tilt, using the user's own height in
 * centimetres as eye height. The first confirm press swaps the aim icon for guide lines. Each
 * later press vibrates and arms the vibrated flag, and the next accelerometer or magnetometer
 * event turns the pitch into an angle that onAimAngle stores for the current step. The first angle
 * and the eye height give the horizontal distance, and later angles give heights above or below
 * eye level. openResult subtracts these heights, opens MeasureResultActivity and resets all step
 * state. Ground mode takes two aims (base, top) and the other mode takes three (ground, object
 * base, top).
 */
package com.app.identify.ui.identify.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.dialog.DialogBuilder;

import ads.ShowHelper;
import ads.AdListeners;

import app.feature.IdentifyHelper;
import app.feature.UsageLimiter;

import app.service.ServiceRegistry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.tools.module.R;
import app.core.pub.identify.widget.camera.CameraView;
import app.pub.identify.ui.widget.step.MeasureStepView;
import com.app.identify.ui.identify.dialog.CommonAdTipDialog;
import app.main.identify.module.identify.measure.dialog.SwitchModeDialog;
import app.main.identify.module.identify.measure.dialog.BodyHeightDialog;

public class MeasureHeightActivity extends BaseActivity {
    /**
     * Request code used when opening MeasureResultActivity; onActivityResult does nothing with it
     * beyond calling super.
     */
    private static final int REQUEST_UPDATE_INFO = 7001;
    private ConstraintLayout rootLayout;
    private CameraView cameraView;
    private ConstraintSet constraintSet;
    private RelativeLayout topLayout;
    private ImageView backButton;
    private LinearLayout heightLayout;
    private TextView heightText;
    /**
     * Latest magnetometer reading; it and gravityValues must both be non-null before updateTilt
     * computes anything.
     */
    private float[] magneticValues;
    /**
     * Angles in degrees from straight down, either |pitch| or 180 − |pitch| when aimed above eye
     * level, rounded to two places. bottomAngle sets the distance, middleAngle the object's base
     * in off-ground mode, and topAngle its top.
     */
    private float bottomAngle;
    private float topAngle;
    private float middleAngle;
    private LinearLayout switchModeLayout;
    private TextView modeText;
    private ImageView confirmButton;
    /**
     * Set by a confirm press and cleared by the next sensor event once it captures an angle. A
     * second press before that event neither vibrates again nor adds a capture.
     */
    private boolean vibrated;
    private TextView partText;
    private ImageView aimIcon;
    private Group lineGroup;
    private MeasureStepView stepView;
    private SensorManager sensorManager;
    private SwitchModeDialog modeDialog;
    private float[] gravityValues;
    private BodyHeightDialog heightDialog;
    private CommonAdTipDialog scanTipDialog;
    /**
     * Progress flags for the aiming steps; secondAimed only matters in off-ground mode, and
     * resetMeasure clears all three together.
     */
    private boolean bottomAimed;
    private boolean secondAimed;
    private boolean topAimed;
    /**
     * True when the object stands on the same ground as the user (two aims), false when its base
     * needs its own aim. Read from the intent and flipped by toggleGroundMode.
     */
    private boolean groundMode = true;
    /**
     * Eye height in centimetres used by every formula; loaded from MMKV in init and changed
     * through the height dialog.
     */
    private int bodyHeight = 160;
    private boolean adShown = false;
    /**
     * True until the first confirm press of a round; that press only switches the overlay and
     * captures nothing.
     */
    private boolean initialStep = true;
    /**
     * Set when the result screen opens so that onResume reloads the step indicator on return.
     */
    private boolean returnedFromMeasure = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    /**
     * Runs after bindViews, because it needs constraintSet cloned from rootLayout and the bound
     * views. groundMode must already be read from the intent so the step view and mode label match
     * it.
     */
    private void init() {
        // When the usage-limiter check returns true, a dialog with this header is shown through
        // the service registry.
        if (UsageLimiter.getInstance().checkQuota("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setHeader("ranging_result_interaction");
            ServiceRegistry.getInstance().showDialog(builder, null);
        }

        // Puts the top bar below the status bar; the margin lives in the cloned ConstraintSet and
        // only takes effect on applyTo.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // 获取身高，默认为160cm
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources()
                    .getString(R.string.pub_identify_height), bodyHeight));
        }
        stepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground)
                : getString(R.string.pub_identify_not_on_the_ground));
    }

    /**
     * The ConstraintSet is cloned after all views are found. Later margin and visibility changes
     * go through it and applyTo, so it must start from the layout's current constraints.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        heightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmButton = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        switchModeLayout = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        stepView = findViewById(R.id.measure_step_view);
        modeText = findViewById(R.id.tv_measure_mode);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, this::onSwitchModeClick);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(heightLayout, this::onSetHeightClick);
    }

    /**
     * Once an angle is captured, switching mode would discard it, so the user confirms through a
     * dialog whose listener toggles the mode. Before any capture the mode flips at once.
     */
    private void onSwitchModeClick() {
        if (bottomAimed) {
            showModeDialog();
        } else {
            toggleGroundMode();
        }

    }

    /**
     * Logs a statistics event when a function name is available, then takes the same path as the
     * system back key.
     */
    private void onBackClick() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "clickback3")
                    .send();
        }
        handleBack();
    }

    private void onConfirmClick() {
        advanceStep();
    }

    /**
     * Same logging pattern as the back button, but with a different description, before the height
     * dialog opens.
     */
    private void onSetHeightClick() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "setheight")
                    .send();
        }
        showHeightDialog();
    }

    /**
     * readIntentExtras runs first so that groundMode is known before init. Without motion sensors
     * a toast is shown and the activity finishes before any view is bound.
     */
    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        readIntentExtras();
        // 检测所需传感器是否可用
        if (!IdentifyHelper.getInstance().hasMotionSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }

        bindViews();
        setClickListeners();
        init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This opens the camera preview once the permission for request code 800 is granted.
        if (requestCode == 800) {
            // Only the first grant result is checked; on a denial the preview stays off and a
            // toast explains why.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null)
                    cameraView.startPreview();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * groundMode defaults to true when the extra is absent. A "shortcut" source does nothing, an
     * "appWidget" source logs a widget-launch event, and any other value is ignored.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            groundMode = intent.getBooleanExtra("isGroundMode", true);
            String source = intent.getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        break;
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type",
                                        getResources().getString(R.string.pub_identify_measure))
                                .send();
                        break;
                }
            }
        }
    }

    /**
     * 处理返回
     * 第一次打开时，直接返回；第一次校准后，弹窗提示
     */
    private void handleBack() {
        // bottomAimed means the current round has at least one angle, so leaving asks first. After
        // openResult resets the state it is false again, and back exits directly.
        if (bottomAimed) {
            showStepTip();
        } else {
            finish();
        }
    }

    /**
     * Called on every confirm press after the first of a round. The first call vibrates for 100 ms
     * and arms vibrated, and further presses return early until a sensor event consumes the flag.
     * A vibration failure is only logged, and the flag is still set so the capture still happens.
     */
    private void vibrateOnAim() {
        if (topAimed) {
            openResult();
        } else {
            if (vibrated) {
                return;
            }

            try {
                VibrateUtils.vibrate(100L);
            } catch (Exception e) {
                e.printStackTrace();
            }

            vibrated = true;
        }
    }

    /**
     * In a fresh ground-mode round: press 1 shows the guide lines and marks step 0, press 2 arms
     * the base capture, and press 3 arms the top capture, which opens the result.
     */
    private void advanceStep() {
        if (initialStep) {
            initialStep = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            updateHintText();
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
            return;
        }

        vibrateOnAim();
    }

    /**
     * Both sensors feed the same listener at the normal rate; this runs on every onResume and is
     * undone in onPause.
     */
    private void registerSensors() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // 注册加速度传感器监听器
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        // 注册磁场传感器监听器
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        // sensorManager is only assigned in registerSensors, so this check covers a pause that
        // happens before any resume.
        if (sensorManager != null) {
            // 取消加速度传感器监听
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            // 取消磁场传感器监听
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * Stores each reading by sensor type and re-evaluates the tilt after either one arrives, so an
     * armed capture is taken from whichever event comes next.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // 装载加速度传感器数值
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravityValues = event.values;
            }

            // 装载磁场传感器数值
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }

            updateTilt();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * 获取相机当前倾斜的角度
     */
    private void updateTilt() {
        // No angle can be computed until both sensors have reported at least once; an armed
        // capture waits until then.
        if (gravityValues == null || magneticValues == null) {
            return;
        }

        float[] rotatMatrix = new float[9];
        // 根据加速度传感器和磁场传感器数值，更新旋转矩阵
        SensorManager.getRotationMatrix(rotatMatrix, null, gravityValues, magneticValues);
        // 根据旋转矩阵，获取当前方向
        float[] currentRotate = new float[3];
        // getOrientation fills azimuth, pitch and roll in radians. Only the pitch is converted
        // below, so the roll stays in radians for the comparison with PI/2.
        SensorManager.getOrientation(rotatMatrix, currentRotate);
        // 俯仰角转换为角度
        currentRotate[1] = (float) Math.toDegrees(currentRotate[1]);
        // Aimed above eye level the screen faces down (roll past ±90°) and the pitch folds back, so
        // the angle from straight down is 180 − |pitch|, over 90 as calcTopHeight expects.
        if (Math.abs(currentRotate[2]) > Math.PI / 2) {
            // Example: pitch −60° with roll 170° (about 2.97 rad) gives 120°, which
            // calcHeightAtAngle sends to calcTopHeight. Pitch −60° with roll near 0 stays −60 and
            // becomes 60 after Math.abs in openResult.
            currentRotate[1] = 180f - Math.abs(currentRotate[1]);
        }
        // 设置竖直方向角度
        if (vibrated) {
            // Only an armed press consumes an angle; sensor events without one change nothing.
            onAimAngle(currentRotate[1]);
            vibrated = false;
        }
    }

    /**
     * Rounds with BigDecimal HALF_UP to two places, so 44.996 becomes 45.00, then fills the next
     * empty slot. Ground mode fills bottom, then top; off-ground mode fills bottom (ground), then
     * middle (object base), then top.
     */
    private void onAimAngle(float angle) {
        BigDecimal bd = new BigDecimal(angle);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        float decimal = bd.floatValue();

        if (!bottomAimed) {
            bottomAngle = decimal;
            bottomAimed = true;
            trackAimStep(groundMode ? "place1" : "place2");
            showToast(groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete)
                    : getString(R.string.pub_identify_aiming_at_the_ground_complete));
            if (stepView != null) {
                stepView.setFinishStep(1);
            }
        } else if (groundMode) {
            topAngle = decimal;
            topAimed = true;
            // openResult resets every flag before the toast and step updates below run, so
            // updateHintText at the end already names the first point of a new round.
            onTopAimed();
            trackAimStep("place3");
            showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
            if (stepView != null) {
                stepView.setFinishStep(2);
            }
        } else {
            if (!secondAimed) {
                middleAngle = decimal;
                secondAimed = true;
                trackAimStep("place1");
                showToast(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
                if (stepView != null) {
                    stepView.setFinishStep(2);
                }
            } else {
                topAngle = decimal;
                topAimed = true;
                onTopAimed();
                trackAimStep("place3");
                showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                if (stepView != null) {
                    stepView.setFinishStep(3);
                }
            }
        }

        updateHintText();
    }

    private void onTopAimed() {
        openResult();
    }

    private void showRewardAd() {
        IdentifyHelper.getInstance().showRewardAd(7, this, new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean b, String error) {
                adShown = true;
            }

            @Override
            public void onAdVideoBarClick() {
                ShowHelper.notifyBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                ShowHelper.notifyRewardVerify(this);
            }

            @Override
            public void onVideoShow(String adId) {
            }

            @Override
            public void onVideoSkip() {
                ShowHelper.notifyVideoSkip(this);
            }
        });
    }

    private void openResult() {
        // Math.abs turns each angle into its size from straight down, as the formulas expect.
        // Example: 160 cm and bottomAngle 45 give 1.60 m; topAngle 120 gives 1.60 + tan30 × 1.60 ≈
        // 2.52, and with h = 0 in ground mode the result is 2.52.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        String s = "bottomAngle--->" + bottomAngle;
        String s2 = "topAngle--->" + topAngle;
        String s3 = "middleAngle--->" + middleAngle;
        String s4 = "groundMode--->" + groundMode;
        final float distance = calcDistance(bodyHeight, bottomAngle);
        // Off-ground mode subtracts the height of the object's base. For example, middleAngle 60
        // at 1.60 m gives 1.60 − 0.92 = 0.68, so a top of 2.52 yields 1.84.
        final float h = groundMode ? 0f : calcHeightAtAngle(distance, middleAngle);
        final float other = calcHeightAtAngle(distance, topAngle);

        BigDecimal bigh = new BigDecimal(other).subtract(new BigDecimal(h));
        // The difference is rounded HALF_UP to two places before it is passed on as text.
        final float measureHeight = bigh.setScale(2, RoundingMode.HALF_UP).floatValue();

        String s1 = "物体高度--->" + measureHeight;
        Intent intent2 = new Intent(this, MeasureResultActivity.class);
        // The extras are display strings: unit text from resources is appended to each one except
        // measureHeight.
        intent2.putExtra("measureHeight", measureHeight + "");
        intent2.putExtra("measureDistance", distance + getResources()
                .getString(R.string.pub_identify_meter_unit));
        intent2.putExtra("bodyHeight", bodyHeight + getResources()
                .getString(R.string.pub_identify_centimeter_unit));
        intent2.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent2.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        startActivityForResult(intent2, REQUEST_UPDATE_INFO);
        // The round is reset right after the result screen starts, so coming back begins fresh.
        // returnedFromMeasure makes onResume reload the step indicator.
        resetMeasure();
        returnedFromMeasure = true;
    }

    /**
     * Brings back the aim icon and hides the guide lines, so the next confirm press is again the
     * non-capturing first press. groundMode and bodyHeight are kept.
     */
    private void resetMeasure() {
        adShown = false;
        bottomAngle = topAngle = middleAngle = 0f;
        bottomAimed = secondAimed = topAimed = false;
        initialStep = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private float calcHeightAtAngle(float distance, float angle) {
        // Above 90° the point is above eye level; at 90° or below it is at or under eye level. At
        // exactly 90° tan is 0, so the result equals the eye height.
        return angle > 90f ? calcTopHeight(distance, angle) : calcBottomHeight(distance, angle);
    }

    // 由身高（厘米）和俯角算出与目标的水平距离（米）
    private float calcDistance(int bodyHeight, float bottomAngle) {
        // Distance = tan(angle) × eye height, and dividing the centimetres by ten twice gives
        // metres. For example, 160 cm at 45° gives 1.60 m and at 60° gives 2.77 m; the value grows
        // very large as the angle nears 90°.
        BigDecimal mingziHeight = new BigDecimal(Math.tan(Math.toRadians(bottomAngle)));
        BigDecimal person = new BigDecimal(bodyHeight);
        BigDecimal result = mingziHeight.multiply(person).divide(BigDecimal.TEN).
                divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);

        float distance = result.floatValue();
        String s5 = "distance--->" + distance;
        return distance;
    }

    // 仰角大于 90 度时，目标点高于眼睛
    private float calcTopHeight(float distance, float topAngle) {
        float h1;
        // Height = eye height in metres + tan(angle − 90) × distance, for example 120° at 1.60 m
        // gives 1.60 + 0.92 = 2.52. Eye height comes from the bodyHeight field, not from a
        // parameter.
        BigDecimal temp = new BigDecimal(Math.tan(Math.toRadians(topAngle - 90)));
        BigDecimal dis = new BigDecimal(distance);
        h1 = (temp.multiply(dis)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String s5 = "h1--->" + h1;

        BigDecimal height = new BigDecimal(bodyHeight);
        float result = height.divide(BigDecimal.TEN).divide(BigDecimal.TEN).add(new BigDecimal(h1)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String s6 = "H--->" + result;
        return result;
    }

    // 角度不大于 90 度时，目标点低于眼睛
    private float calcBottomHeight(float distance, float bottomAngle) {
        float h1;
        // Height = eye height − tan(90 − angle) × distance. At 1.60 m, 45° gives 0 and 60° gives
        // 0.68; a negative result means the point is below the user's feet.
        BigDecimal temp = new BigDecimal(Math.tan(Math.toRadians(90 - bottomAngle)));
        BigDecimal dis = new BigDecimal(distance);
        h1 = (temp.multiply(dis)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String s5 = "h1--->" + h1;

        BigDecimal height = new BigDecimal(bodyHeight);
        float result = height.divide(BigDecimal.TEN).divide(BigDecimal.TEN).subtract(new BigDecimal(h1)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String s6 = "H--->" + result;
        return result;
    }

    /**
     * Names the point to aim at next: bottom then top in ground mode, and ground, bottom, top in
     * off-ground mode.
     */
    private void updateHintText() {
        String str;
        if (groundMode) {
            str = bottomAimed ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        } else {
            if (secondAimed) {
                str = getString(R.string.pub_identify_top);
            } else if (bottomAimed) {
                str = getString(R.string.pub_identify_bottom);
            } else {
                str = getString(R.string.pub_identify_ground);
            }
        }
        partText.setText(str);
    }

    private void trackAimStep(String step) {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        // Nothing is sent when either the function name or the step label is empty.
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(step)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", step)
                    .send();
        }
    }

    private void toggleGroundMode() {
        // XOR with true flips the mode. resetMeasure then drops any captured angles, because the
        // steps and formulas differ per mode.
        groundMode ^= true;
        String tip = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip),
                groundMode ? getString(R.string.pub_identify_on_the_ground)
                        : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils toast = ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false);
        toast.show(tip);
        resetMeasure();
        if (stepView != null) {
            stepView.loadSteps(groundMode);
        }
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground)
                : getString(R.string.pub_identify_not_on_the_ground));
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", groundMode ? "state1" : "state2")
                    .send();
        }
    }

    /**
     * 显示设置身高的 dialog
     */
    private void showHeightDialog() {
        // Created once and reused. The listener only reacts to a changed value and stores it under
        // the key init reads, so it persists across launches; the lambda parameter shadows the
        // field, hence this.bodyHeight.
        if (heightDialog == null) {
            heightDialog = new BodyHeightDialog();
            heightDialog.setHeightListener(bodyHeight -> {
                if (this.bodyHeight != bodyHeight) {
                    this.bodyHeight = bodyHeight;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources()
                                .getString(R.string.pub_identify_height), this.bodyHeight));
                    }

                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", bodyHeight);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }

        // Nothing is shown once the fragment manager is destroyed, and isAdded keeps repeated taps
        // from adding a second copy.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!heightDialog.isAdded()) {
            heightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    /**
     * 显示修改模式的 dialog
     */
    private void showModeDialog() {
        if (modeDialog == null) {
            modeDialog = new SwitchModeDialog();
            // Confirming the dialog toggles the mode, which also discards the captured angles.
            modeDialog.setListener(() -> toggleGroundMode());
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!modeDialog.isAdded()) {
            modeDialog.showMode(getSupportFragmentManager(), "changeMode", groundMode);
        }
    }

    /**
     * 显示退出前的步骤提示
     */
    private void showStepTip() {
        if (scanTipDialog == null) {
            scanTipDialog = new CommonAdTipDialog();
            // close logs a back event and finishes the activity; confirm does nothing, so the user
            // stays in the current round.
            scanTipDialog.setListener(new CommonAdTipDialog.ConfirmListener() {
                @Override
                public void close() {
                    QfqStatistics.create("measure_function")
                            .params("measure_function", "back")
                            .send();
                    finish();
                }

                @Override
                public void confirm() {
                }
            });
        }

        if (getSupportFragmentManager().isDestroyed() || scanTipDialog.isAdded()) {
            return;
        }

        String direction;
        // Only reached with bottomAimed true, so in ground mode the remaining point is always the
        // top. In off-ground mode it is the bottom until middleAngle is captured.
        if (groundMode) {
            direction = getString(R.string.pub_identify_top);
        } else {
            if (secondAimed) {
                direction = getString(R.string.pub_identify_top);
            } else {
                direction = getString(R.string.pub_identify_bottom);
            }
        }
        String exitTip = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), direction);

        CharSequence content;

        int start;
        // 高亮提示中的方位文字
        if (!StringUtils.isEmpty(exitTip) && !StringUtils.isEmpty(direction) && (start = exitTip.indexOf(direction)) != -1) {
            SpannableString spannableString = new SpannableString(exitTip);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(
                    R.color.pub_identify_fffc2912)), start, start + direction.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            content = spannableString;
        } else {
            content = exitTip;
        }

        scanTipDialog.showWithContent(getSupportFragmentManager(), "stepTip", content,
                getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key also goes through handleBack and its
        // confirmation.
        handleBack();
    }

    @Override
    public boolean isStatusBarTransparent() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void showToast(CharSequence text) {
        // Empty text is ignored; all toasts from here appear centred.
        if (StringUtils.isEmpty(text)) {
            return;
        }

        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // The listener is removed before super, so no sensor events arrive after pausing.
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Listeners are registered again on each resume. The preview restarts after super and
        // stops in onStop, and the null checks cover the path where initView finished before
        // bindViews.
        registerSensors();

        if (returnedFromMeasure) {
            returnedFromMeasure = false;
            if (stepView != null) {
                stepView.loadSteps(groundMode);
            }
        }

        super.onResume();
        if (cameraView != null)
            cameraView.startPreview();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null)
            cameraView.stopPreview();
    }

}
