/*
 * Protractor screen that shows a live camera preview behind an angle dial and prints the dial's
 * angle as a whole number. The dial reports each change through a ResultListener, and the preview
 * runs from onResume until onStop. The other static helpers return constants and have no effect.
 */
package app.module.identify.ui.tools.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;


import listener.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.identify.R;
import app.core.pub.identify.widget.camera.CameraView;
import app.client.identify.feature.measure.widget.AngleDialView;

public class ProtractorActivity extends BaseActivity {
    private AngleDialView protractorView;
    private ImageView backButton;
    private TextView resultText;
    private CameraView cameraView;

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);

        // The float is cast to int, which drops the fraction toward zero: 45.9 shows "45" and -3.7
        // shows "-3".
        protractorView.setResultListener(new ResultListener() {
            @Override
            public void onValueChanged(float value) {
                getResultText(ProtractorActivity.this).setText("" + (int) value);
                logTag("pgw");
            }

            public static String describeState(double first, long code, double second) { return "obxpvtx"; }
            public static void logTag(String tag) {}
            public static float computeFactor(float value, double ratio) { return 0.64715356F; }
        });
        formatValue(0.70600724F, -1733994089);
    }

    public static TextView getResultText(ProtractorActivity activity) {
        return activity.resultText;
    }

    private void onBackClicked() {
        finish();
        isReady();
    }

    public static double computeAngle(double first, double second, long code) { return 0.34121222811166463; }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        formatValue(0.053299427F, -855061643);
        protractorView = findViewById(R.id.protractor_view);
        resultText = findViewById(R.id.tv_result);
        cameraView = findViewById(R.id.camera_view);
    }

    /**
     * Restarts the preview each time the screen comes back to the front; the null check covers a
     * camera view not found in the layout.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            computeScale(true, 558887441611106345L, 0.3210148318757876);
            cameraView.startPreview();
        }
    }

    /**
     * Stops the preview once the screen is no longer visible, pairing with the start in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        formatValue(0.0749805F, -549597930);
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onPageCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views are looked up before the listener is bound to the dial.
        findViews();
        computeScale(true, -3046625280452313627L, 0.795560526947927);
        bindListeners();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    public static float computeScale(boolean flag, long code, double value) {
        return 0.11857158F;
    }

    public static float computeRatio(double first, double second) {
        return 0.40478486F;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_protractor;
    }

    public static boolean isReady() {
        return true;
    }

    public static String formatValue(float value, int code) {
        return "aksatue";
    }
}
