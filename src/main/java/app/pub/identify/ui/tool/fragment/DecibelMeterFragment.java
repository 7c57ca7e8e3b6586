/*
 * Decibel meter screen: it records from the microphone into a cache file and, while recording,
 * polls the recorder's amplitude every 100 ms on the main thread, converts it to decibels and
 * shows the reading with an environment label. onCreateView binds the views and creates the
 * recorder, asking for microphone permission through the base class dialog if it is missing. The
 * dialog's result, onResume with permission granted, and the authorize button all lead to
 * startRecording. onPause and onDestroy delete the recorder and cancel the polling message, so
 * sampling runs only while the screen is resumed.
 */
package app.pub.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import audio.VolumeFollower;
import audio.AudioRecorder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;

/**
 * 分贝仪
 */
public class DecibelMeterFragment extends BaseIdentifyFragment {

    private static final int MSG_SAMPLE = 4097;
    /**
     * A 100 ms delay gives about ten readings per second.
     */
    private static final int SAMPLE_DELAY_MS = 100;

    private AudioRecorder recorder;

    private TextView statusView;
    private TextView authorizeButton;
    private TextView decibelView;

    /**
     * Holds the last raw amplitude read from the recorder; the starting value is overwritten by
     * the first sample.
     */
    private float decibel = 10000f;

    private Handler handler3 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If another sample message is already queued, this one returns without rescheduling,
            // so only one polling chain stays alive.
            if (hasMessages(MSG_SAMPLE)) {
                return;
            }
            decibel = recorder.getAmplitude();
            // Zero is excluded because log10(0) is negative infinity; valid readings become 20 ×
            // log10(amplitude), for example 1000 → 60 dB and 100 → 40 dB.
            if (decibel > 0 && decibel < 1000000) {
                VolumeFollower.update((float) Math.log10(decibel) * 20);
                // Shows VolumeFollower.MAX_VOLUME cut to an int, not the value just passed to
                // update.
                decibelView.setText((int) (VolumeFollower.MAX_VOLUME) + "dB");
                statusView.setText(getEnvironmentStatus());
            }
            // Rescheduled even when the reading was out of range, so polling continues until the
            // message is removed.
            handler3.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_DELAY_MS);
        }
    };

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        bindViews8();
        setupRecorder();
    }

    @Override
    public void onDestroy() {
        handler3.removeMessages(MSG_SAMPLE);
        recorder.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        /**页面不可用时 销毁录音资源*/
        recorder.delete();
        handler3.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        /**页面恢复时 开始录音*/
        if (PermissionUtils.isGranted(PermissionConstants.MICROPHONE)){
            startRecording();
        }
    }

    /**
     * backVisible is set before the view exists, so the base class's bindViews sees it; the
     * argument bundle is empty.
     */
    public static DecibelMeterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化录音器
     */
    private void setupRecorder() {
        recorder = new AudioRecorder();
        // 申请麦克风权限
        if (!PermissionUtils.isGranted(PermissionConstants.MICROPHONE)) {
            requestMicrophonePermission();
        }
    }

    private void scheduleSampling() {
        handler3.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_DELAY_MS);
    }

    /**
     * @Description 绑定布局控件
     */
    private void bindViews8() {
        decibelView = (TextView) findViewById(R.id.tv_decibel_value);
        statusView = (TextView) findViewById(R.id.tv_status);
        authorizeButton = (TextView) findViewById(R.id.tv_authorize);
        QfqFunctionUtil.setClickEvent(authorizeButton, this::onAuthorizeClicked);
    }

    /**
     * 获取当前环境
     */
    private String getEnvironmentStatus() {
        float db = VolumeFollower.MAX_VOLUME;
        // The bands are half-open, so exactly 40 gets the second label. Values of 100 or more, and
        // anything outside the earlier ranges, fall to the last branch.
        if (db >= 0 && db < 40) {
            return "环境安静";
        } else if (db >= 40 && db < 60) {
            return "环境正常";
        } else if (db >= 60 && db < 80) {
            return "环境聒噪\n耳朵难受";
        } else if (db >= 80 && db < 100) {
            return "环境聒噪\n听力受损";
        } else {
            return "环境聒噪\n超过可承受范围";
        }
    }

    private void onAuthorizeClicked() {
        requestMicrophonePermission();
    }

    /**
     * A denial leaves the authorize button visible, so the user can open the dialog again.
     */
    private void onPermissionResult(boolean hasPermission) {
        if (hasPermission) {
            authorizeButton.setVisibility(View.INVISIBLE);
            startRecording();
        } else {
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            authorizeButton.setVisibility(View.VISIBLE);
        }
    }

    private void requestMicrophonePermission() {
        showToolDialog(this::onPermissionResult);
    }

    private void startRecording() {
        // The same cache path is used on every start, and createOrExistsFile makes sure the file
        // is present first.
        File file = new File(getContext().getCacheDir() + "/temp.amr");
        FileUtils.createOrExistsFile(file);
        startRecordingTo(file);
    }

    public void startRecordingTo(File file) {
        try {
            recorder.setOutputFile(file);
            // Sampling starts only when start reports success; a false return shows a toast and
            // starts no polling.
            if (recorder.start()) {
                scheduleSampling();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
    }
}
