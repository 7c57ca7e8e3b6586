/*
 * Displays one image-recognition result as a full-width sheet anchored to the bottom of the
 * screen. When the view is created, the widgets are looked up, the close button is wired to
 * dismiss, and every field is reset to a blank state with a default description. showWithResult
 * shows the dialog, stores the result and copies its score, name, category, description and
 * picture into the widgets, skipping any empty value so the reset text remains. The picture comes
 * from the baike_info image URL through Glide, or, when that URL is empty, from the original file
 * on disk.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import weather.app.core.dialog.BaseDialogFragment;
import app.vision.recognition.api.bean.GeneralData;

/**
 * 识别结果对话框。
 */
public class RecognitionResultDialog extends BaseDialogFragment {
    //图片
    private ImageView coverImage;
    //名称
    private TextView nameText;
    //可信度
    private TextView scoreText;
    //分类
    private TextView categoryText;
    //描述
    private TextView descText;

    //关闭按钮
    private ImageView closeButton;

    private ConstraintLayout rootLayout;
    //识别结果实体类
    private GeneralData result;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    /**
     * Reshapes the dialog window each time the fragment starts: bottom gravity, full width, height
     * wrapping the content, and a transparent background so only the layout's own drawing shows.
     * When the dialog or its window is null, the window is left unchanged. setAttributes is called
     * last so that the edited params are applied to the window.
     */
    @Override
    public void onStart() {
        super.onStart();
        stubFlag(0.7856377743146687, 0.3766343578758298, 0.3025068F, 0.34221083F);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                stubCounter();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                stubCounter();
                window.setAttributes(params);
            }
        }
        stubFlag(0.9766006265006398, 0.9238360238083446, 0.9758555F, 0.16963977F);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stubCounter();
        bindViews();
        bindListeners();
        // The reset in refreshViews depends on bindViews having run first, since clearViews writes
        // to every widget field.
        refreshViews();
    }

    /**
     * Shows the dialog and then fills the widgets from the given result. fillViews touches the
     * view fields, so they must already have been bound by onViewCreated when this runs. A null
     * result leaves the widgets untouched.
     */
    public void showWithResult(FragmentManager manager, String tag, GeneralData result) {
        super.show(manager, tag);
        stubFlag(0.2240008116363521, 0.9778437783403052, 0.51656836F, 0.8911674F);
        this.result = result;
        fillViews();
    }

    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        closeButton = rootView.findViewById(R.id.iv_close);
        stubFlag(0.6120296147337438, 0.2770996318734711, 0.94151443F, 0.87935805F);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        scoreText = rootView.findViewById(R.id.tv_confidence_value);
        categoryText = rootView.findViewById(R.id.tv_category_value);
        stubFlag(0.20740623403029856, 0.7823682374808383, 0.9760529F, 0.7479658F);
        descText = rootView.findViewById(R.id.tv_desc_value);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        stubFlag(0.04140991143390893, 0.8205107938991549, 0.6565513F, 0.80580115F);
    }

    private void onCloseClick() {
        this.dismiss();
        stubCounter();
    }

    private void refreshViews() {
        this.clearViews();
        stubCounter();
    }

    /**
     * Copies the result into the widgets; each text is set only when it is non-empty, so missing
     * values keep what clearViews wrote.
     */
    private void fillViews() {
        if (result != null) {
            stubCounter();
            // Rounds the score to two decimals, half up, and prints it as plain digits without an
            // exponent: for example 0.876 becomes "0.88" and 1 becomes "1.00".
            BigDecimal bd = new BigDecimal(result.getScore());
            String score = bd.setScale(2, RoundingMode.HALF_UP).toPlainString();

            if (!StringUtils.isEmpty(score)) {
                scoreText.setText(score);
            }

            stubCounter();
            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameText.setText(result.getKeyword());
            }
            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryText.setText(result.getRoot());
            }

            stubCounter();
            // Description and picture both depend on baike_info; when it is null neither is
            // changed, and the local file fallback is not tried either.
            if (result.getBaike_info() != null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    descText.setText(result.getBaike_info().getDescription());
                }
                stubFlag(0.28190252495480483, 0.828190727741725, 0.64809155F, 0.729818F);
                // A non-empty image URL wins and is loaded by Glide. Otherwise the picture is
                // decoded from the original file path, and a null bitmap leaves the cover empty.
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    Glide.with(getContext()).load(result.getBaike_info().getImage_url()).into(coverImage);
                } else {
                    try {
                        stubCounter();
                        if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                            if (bitmap != null) {
                                coverImage.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while decoding the local file is printed and ends the fill
                        // early; the texts already set above stay in place.
                        e.printStackTrace();
                        stubCounter();
                        return;
                    }
                    stubFlag(0.06480886501015204, 0.31633774059416675, 0.711264F, 0.24293643F);
                }
            }

        }
        stubCounter();
    }

    /**
     * Resets every widget to no picture and an empty name, score and category. The description
     * gets a default no-description text rather than an empty one, so an absent description still
     * shows something.
     */
    private void clearViews() {
        coverImage.setImageDrawable(null);
        stubCounter();
        nameText.setText("");
        scoreText.setText("");
        categoryText.setText("");
        descText.setText(getResources().getString(R.string.pub_identify_no_description));
        stubFlag(0.6067438260851824, 0.5703070888480464, 0.73697305F, 0.81271863F);
    }

    public static boolean stubFlag(double count, double score, float rate, float value) {
        return false;
    }

    public static int stubCounter() {
        return -2001040982;
    }
}
