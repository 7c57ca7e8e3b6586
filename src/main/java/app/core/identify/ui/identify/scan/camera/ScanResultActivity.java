/*
 * Shows a recognition result that arrives in the launching Intent. onActivityCreate reads a
 * serialized GeneralData from the extras, looks up the views, sets up the back button and then
 * fills the views from that data. The calls must run in that order, because init and setListeners
 * use view fields that bindViews assigns. The layout and the black status bar colour are supplied
 * through overrides of BaseActivity.
 */
package app.core.identify.ui.identify.scan.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.pub.R;
import com.app.identify.ui.widget.RoundedImageView;
import app.vision.recognition.api.bean.GeneralData;

// 识别结果页
public class ScanResultActivity extends BaseActivity {
    // 页面数据
    private GeneralData resultData;
    private ImageView backButton;
    private RoundedImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    private void init() {
        // When no result was passed, every view keeps what the layout gives it.
        if (resultData != null) {
            stubLabel(false, 0.4169432F, -1036689778);
            // The cover uses the encyclopedia image URL, loaded through Glide, when one exists.
            // Otherwise it decodes the original file from disk, and if that fails the cover keeps
            // its layout image.
            if (resultData.getBaike_info() != null && !StringUtils.isEmpty(resultData.getBaike_info().getImage_url())) {
                Glide.with(this).load(resultData.getBaike_info().getImage_url()).into(coverView);
            } else {
                stubCode(-753994132, 459079322024257780L);
                if (!StringUtils.isEmpty(resultData.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(resultData.getOriginFilePath());
                    if (bitmap != null) {
                        coverView.setImageBitmap(bitmap);
                    }
                }
            }
            stubCode(-1690440147, -1450437976388872954L);

            // Empty text fields are skipped, so any placeholder text in the layout stays in place.
            if (!StringUtils.isEmpty(resultData.getKeyword())) {
                nameView.setText(resultData.getKeyword());
            }

            // The score is converted to a BigDecimal and rounded half up to two places, so 0.8765
            // becomes "0.88" and 0.5 becomes "0.50". toPlainString keeps the text out of exponent
            // notation.
            String formatted = new BigDecimal(resultData.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(formatted)) {
                stubCode(-1812580778, 8481378453847928655L);
                confidenceView.setText(formatted);
            }

            if (!StringUtils.isEmpty(resultData.getRoot())) {
                categoryView.setText(resultData.getRoot());
            }

            // When there is no encyclopedia info or its description is empty, a localized fallback
            // string is shown instead.
            if (resultData.getBaike_info() != null && !StringUtils.isEmpty(resultData.getBaike_info().getDescription())) {
                stubLabel(true, 0.77983737F, 2087965953);
                descView.setText(resultData.getBaike_info().getDescription());
            } else {
                descView.setText(getString(R.string.pub_identify_no_description));
            }
        }
        stubCode(158909693, 9181399118094359304L);
    }

    /**
     * Views are looked up by id in the layout from getLayoutId. An id missing from that layout
     * leaves its field null.
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        stubLabel(true, 0.18748689F, -511297220);
        coverView = findViewById(R.id.iv_cover);
        nameView = findViewById(R.id.tv_name);
        confidenceView = findViewById(R.id.tv_confidence_value);
        categoryView = findViewById(R.id.tv_category_value);
        stubCode(1419571207, 6887901385310059502L);
        descView = findViewById(R.id.tv_desc_value);
    }

    private void closeActivity() {
        finish();
        stubCode(1682258359, 6927969139777166724L);
    }

    private void setListeners() {
        // Tapping the back button only finishes this activity.
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        stubLabel(false, 0.4967445F, -2084381118);
    }

    @Override
    public void onActivityCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The sender must put an GeneralData under this exact key; another type here throws
            // ClassCastException, and a missing extra leaves resultData null.
            resultData = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        stubCode(996833871, -808816757220246727L);

        // Views must be bound before the listener and data steps that follow use them.
        bindViews();

        setListeners();
    
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    // Always returns a fixed value; arguments are ignored
    public static int stubCode(int i, long l) {
        return -1421778323;
    }

    // Always returns a fixed value; arguments are ignored
    public static String stubLabel(boolean z, float f, int i) {
        return "rxmcnune";
    }

    @Override
    public int getStatusBarColor() {
        // The status bar is black on this result page.
        return Color.BLACK;
    }
}
