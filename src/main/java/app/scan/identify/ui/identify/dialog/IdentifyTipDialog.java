/*
 * Shows a dialog-style screen that introduces one identify function before it runs. The function
 * type and optional type ids come from the launching intent, and a missing type closes the screen
 * at once. Each open, close or button press is reported to statistics under the function name from
 * IdentifyHelper. The operation button asks the helper to show a reward ad with an
 * ExtraVideoAdapter bound to this screen. When onVideoResult is later called, the screen launches
 * the QR scanner or the scan screen and then finishes.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads.bridge.ExtraVideoAdapter;
import app.feature.IdentifyHelper;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.scan.identify.R;

public class IdentifyTipDialog extends BaseActivity {

    /**
     * The value -1 means the intent carried no type, and onInit then finishes the screen without
     * showing anything.
     */
    private int identifyType = -1;
    /**
     * This stays null when the intent has no "typeIds" extra, and it is passed unchanged to
     * startScanActivity.
     */
    private int[] typeIds;
    private ImageView closeButton;
    private ImageView iconView;
    private TextView contentText;
    private LinearLayout operationLayout;
    private TextView operationText;
    /**
     * This flag is set on the first accepted operation click and never cleared, so one screen
     * instance requests the reward ad at most once.
     */
    private boolean operationStarted = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // This also covers a null intent, since identifyType then keeps its -1 default. The return
        // skips reporting and view binding for a screen that is already finishing.
        if (identifyType == -1) {
            finish();
            return;
        }

        // The show event is sent before the views are bound, once per onInit call.
        reportWinShow();

        bindViews();
        bindClickListeners();
        init();
    }

    private void bindViews() {
        closeButton = (ImageView) findViewById(R.id.iv_close);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        contentText = (TextView) findViewById(R.id.tv_content);
        operationLayout = (LinearLayout) findViewById(R.id.ll_operation);
        operationText = (TextView) findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        // 点击关闭按钮
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            reportCloseAndFinish();
        });

        // 点击去扫描
        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
            startIdentify();
        });
    }

    private void reportCloseAndFinish() {
        // The event is sent only when the helper returns a non-empty name for the type. Either
        // way, the screen finishes.
        String function = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(function))
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("use_function_desc", "winClose").send();
        finish();
    }

    private void init() {
        // Each of the types 1 to 7 sets its own icon and tip text, and only type 7 also relabels
        // the operation button. Any other value leaves the layout's default content.
        switch (identifyType) {
            case 5: //动物
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 4: //植物
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 3: //水果
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 6: //车
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 1: //二维码
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 2: //文字
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 7: //测量
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
        }
    }

    private void reportButtonClick() {
        String function = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(function))
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("use_function_desc", "btnClick").send();
    }


    // 开始识别流程
    private void startIdentify() {
        // The click is reported before the duplicate guard, so repeated taps each send a btnClick
        // event even though only the first one starts the ad.
        reportButtonClick();
        // 防止重复点击
        if (operationStarted) {
            return;
        }
        operationStarted = true;
        // The screen is handed to the adapter, and the outcome comes back through onVideoResult.
        IdentifyHelper.getInstance().showRewardAd(identifyType, this, new ExtraVideoAdapter(this));
    }

    private void reportWinShow() {
        String function = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(function))
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("use_function_desc", "winShow").send();
    }

    /**
     * The success and message values are ignored, so a failed or skipped video still opens the
     * next screen.
     */
    private void doResult(boolean success, String message) {
        // Type 1 opens the QR scanner on the helper's own activity, and every other type starts
        // the scan screen with the type and its type ids.
        if (identifyType == 1)
            IdentifyHelper.getInstance().openQrScanner(IdentifyHelper.getInstance().getActivity(), false);
        else IdentifyHelper.getInstance().startScanActivity(this, identifyType, typeIds);
        // The screen finishes after the next screen is launched, so going back does not return to
        // this tip.
        finish();
    }

    /**
     * This is the public entry point for the reward video outcome; it forwards straight to
     * doResult.
     */
    public void onVideoResult(boolean success, String message) {
        doResult(success, message);
    }

    @Override
    public int getThemeId() {
        return 0;
    }

}
