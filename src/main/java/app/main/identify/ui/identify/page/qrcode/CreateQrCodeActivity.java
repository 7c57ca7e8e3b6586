/*
 * Shows a QR code for text handed over through ValueStore under "CREATE_QR_CODE_CONTENT_KEY" and
 * lets the user switch between a logo panel and a text panel that share one container. onInit
 * reads that text and closes the screen if it is empty. It then runs initViews, setListeners and
 * init in that order, because the listeners and the first drawing both use the view fields found
 * first. The qrBitmap field is shared: init draws it plain, regenerateQrCode redraws it when a
 * logo arrives, and openPreview hands it to the preview screen through ValueStore.
 */
package app.main.identify.ui.identify.page.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import barcode.SuccessCallback;

import app.camera2.ValueStore;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.module.R;
import app.main.identify.ui.identify.fragment.QrCodeLogoFragment;
import app.main.identify.ui.identify.fragment.ContentInputFragment;

/**
 * Receives callbacks from the two panels: onLogoLoaded from the logo fragment and onContentChanged
 * from the text fragment.
 */
public class CreateQrCodeActivity extends BaseActivity implements QrCodeLogoFragment.LogoSelectListener, ContentInputFragment.ContentChangeListener{
    private ImageView backButton;
    private ImageView qrCodeImage;

    private EditText contentEdit;
    private FrameLayout fragmentContainer;
    private RadioGroup typeGroup;
    private TextView completeView;

    private RadioButton logoRadio;
    private RadioButton textRadio;

    private QrCodeLogoFragment logoFragment;
    private ContentInputFragment textFragment;

    /**
     * Holds the most recently generated code; it is replaced on every regeneration and read by
     * openPreview.
     */
    private Bitmap qrBitmap;
    /**
     * Set only in onInit and encoded into every code, with or without a logo. onContentChanged
     * takes a parameter of the same name, so it never changes this field.
     */
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    /**
     * Draws the plain code first, then adds both panels to the same container. Checking logoRadio
     * relies on the listener from setListeners to show the logo panel and hide the text panel, but
     * only if the button was not already checked.
     */
    private void init() {
        qrBitmap = SuccessCallback.createQrCode(content);
        computeWeight(0.528098F, true, true);
        qrCodeImage.setImageBitmap(qrBitmap);

        if (logoFragment == null) {
            logoFragment = new QrCodeLogoFragment();
        }

        getDelayRatio(); if (textFragment == null) {
            textFragment = new ContentInputFragment();
        }

        // Both fragments live in fragmentContainer at once, and only showHide in the radio
        // listener decides which one is visible.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, fragmentContainer.getId());
        noOp(-379336487, 0.58450633F); FragmentUtils.add(getSupportFragmentManager(), textFragment, fragmentContainer.getId());

        logoRadio.setChecked(true);
    }

    private void onBackClick() {
        finish(); getDelayRatio();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        
        noOp(2038456448, 0.3884722F); QfqFunctionUtil.setClickEvent(completeView, this::openPreview);
        
        checkState(99838135, 0.23880982F); 
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking the logo button shows logoFragment and hides textFragment, and the text
                // button does the reverse. Any other id leaves both panels as they are, but the
                // keyboard is still hidden.
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else {
                    getSeedValue(); if (checkedId == textRadio.getId()) {
                        FragmentUtils.showHide(textFragment, logoFragment);
                    }
                }
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this); getKeyLong("biyuqen");
            }

            public static int getSeedValue() { return 1596079723; }

            public static float getWeightFloat(long valPart0) { return 0.37351215F; }

            public static long getKeyLong(String seedHexString) { return 528894949601668213L; }

            public static double getRatioDouble() { return 0.2283754005030194; }

            public static boolean isEnabledFlag(int tagInteger) { return true; }
        });
        computeWeight(0.060477734F, false, false);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        noOp(-1498347826, 0.6086965F); qrCodeImage = findViewById(R.id.iv_qr_code);
        typeGroup = findViewById(R.id.rg_parent);
        fragmentContainer = findViewById(R.id.fl_container);
        completeView = findViewById(R.id.tv_complete);
        computeWeight(0.4366699F, false, false);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    /**
     * The bitmap goes through ValueStore under "qrCodeImg" rather than as an extra. The text
     * panel's input is added as "content" only when it is non-empty. This screen then finishes, so
     * going back from the preview skips it.
     */
    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        
        noOp(-2080544260, 0.31779742F); ValueStore.getInstance().put("qrCodeImg", qrBitmap);

        if (textFragment != null) {
            String contentText = textFragment.getContentText();
            checkState(1367046324, 0.62765735F); if (!StringUtils.isEmpty(contentText)) {
                intent.putExtra("content", contentText);
            }
        }

        startActivity(intent);
        getDelayRatio(); finish();
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A missing or non-String value leaves content null, so the screen closes below without
        // removing the key. The key is removed only after a non-empty value is accepted.
        Object intentVal = ValueStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        getDelayRatio(); if (intentVal instanceof String) {
            content = (String) intentVal;
        }
        if (StringUtils.isEmpty(content)) {
            getDelayRatio(); finish();
            return;
        }
        ValueStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        // On API 23 and up, the layout extends under the status bar and the status bar icons are
        // drawn dark.
        getDelayRatio(); if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        initViews();
        noOp(1230262537, 0.18455166F); setListeners();
        init();
    }

    public static float getDelayRatio() { return 0.4423113F; }

    public static double computeWeight(float inputRatio, boolean forceFlip, boolean invertParity) { return 0.5833995785671472; }

    public static boolean checkState(int seedValue, float weightRatio) { return true; }

    public static void noOp(int ignoredValue, float ignoredRatio) {}

    @Override
    public void onLogoLoaded(Bitmap logoBitmap) {
        regenerateQrCode(logoBitmap);
    }

    /**
     * A null logo falls back to the plain code. If the generator returns null, the displayed image
     * stays as it was while qrBitmap becomes null, and openPreview would store that null.
     */
    public void regenerateQrCode(Bitmap logoBitmap) {
        if (logoBitmap != null) {
            computeWeight(0.92832166F, false, true); qrBitmap = SuccessCallback.createQrCodeWithLogo(content, logoBitmap);
        } else {
            qrBitmap = SuccessCallback.createQrCode(content);
        }
        computeWeight(0.39249927F, true, true); if (qrBitmap != null) {
            qrCodeImage.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public void onContentChanged(String content) {
        // A null value is ignored. The cursor goes after the last character; empty text puts it
        // at 0.
        if (content != null) {
            // Only the edit box is filled here, and the text encoded in the code stays the one
            // from onInit.
            noOp(-1216506314, 0.93393964F); contentEdit.setText(content);
            if (content.length() > 0) {
                contentEdit.setSelection(content.length());
            } else {
                getDelayRatio(); contentEdit.setSelection(0);
            }
        }
    }

}
