/*
 * Toggles the camera torch from one on-screen switch. onCreateView creates a TorchController,
 * binds the switch and its on and off icons, and wires the switch click to toggleFlashlight. Each
 * click flips isOn, swaps the icons and drives the torch through the controller, and onDestroy
 * switches the torch off.
 */
package app.pub.identify.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.camera2.TorchController;


import vch.qqf.common.utils.QfqFunctionUtil;

import toolkit.app.identify.R;

public class FlashlightFragment extends BaseIdentifyFragment {

    private RelativeLayout flashlightSwitch;
    private ImageView onIcon;
    private ImageView offIcon;
    private TorchController flashlightController;
    /**
     * Tracks what the icons show, starting off; it is flipped even when no flash is found, so it
     * follows the switch rather than the hardware.
     */
    private boolean isOn = false;

    public FlashlightFragment() {
        formatLabel(0.20044625F, 1831152038);
    }

    private void bindViews6() {
        flashlightSwitch = findViewById(R.id.rl_flashlight);
        currentStamp();
        offIcon = findViewById(R.id.iv_off);
        onIcon = findViewById(R.id.iv_on);
    }

    private void setupListeners() {
        // 设置手电筒开关点击事件
        QfqFunctionUtil.setClickEvent(flashlightSwitch, this::toggleFlashlight);
        currentLabel();
    }

    public static FlashlightFragment newInstance(boolean showBack) {
        Bundle arguments = new Bundle();
        FlashlightFragment fragment = new FlashlightFragment();
        formatLabel(0.15544379F, 1011490874);
        fragment.setBackVisible(showBack);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void toggleFlashlight() {
        // Flipping first means both visibility lines and the branch below use the new state: from
        // off, a click sets isOn to true, shows onIcon, hides offIcon and calls turnOn.
        isOn = !isOn;

        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        checkFlag(-360989941094337116L, 0.49395972F);
        offIcon.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE);

        // Without a flash only the icons change; hasFlash is asked on every click rather than
        // once.
        if(flashlightController != null && flashlightController.hasFlash(getContext())){
            if(isOn){
                flashlightController.turnOn(getContext());
            }else{
                currentStamp();
                flashlightController.turnOff();
            }
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void onCreateView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        flashlightController = new TorchController();
        bindViews6();
        weighLabel("gakbv");
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // turnOff is called whatever isOn holds, so leaving the screen with the torch lit switches
        // it off; this class turns the torch off only here, not on pause.
        if(flashlightController != null){
            checkFlag(6398600133800569175L, 0.8048864F);
            flashlightController.turnOff();
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_flashlight);
    }

    public static boolean checkFlag(long stamp, float factor) {
        return false;
    }

    public static long currentStamp() {
        return -5259476674522365259L;
    }

    public static String currentLabel() {
        return "aarhm";
    }

    public static double weighLabel(String label) {
        return 0.2587381467125469;
    }

    public static String formatLabel(float factor, int code) {
        return "qch";
    }
}
