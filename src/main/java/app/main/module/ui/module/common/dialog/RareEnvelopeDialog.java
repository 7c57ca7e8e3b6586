package app.main.module.ui.module.common.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.obmeren.identify.R;
import weather.app.core.dialog.BaseDialogFragment;
import app.vision.recognition.api.bean.GeneralData;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.RecognitionResultDialog;

/**
 * Dialog for a found rare item: the envelope image pops in, then a shine pulses behind it, while
 * the title, description and accept button fade in. The item details are bound in showRareItem,
 * not in onViewCreated.
 */
public class RareEnvelopeDialog extends BaseDialogFragment {

    private static final String TAG = RareEnvelopeDialog.class.getSimpleName();

    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private TextView descView;
    private ImageView titleView;
    private TextView acceptView;
    private ImageView closeView;
    private ImageView coverView;
    private TextView nameView;
    private ConfirmListener listener;
    private ValueAnimator alphaAnimator;
    private ProgressBar rareIndexBar;
    private ImageView redEnvelopeView;
    private GeneralData rareItem;
    private ConstraintLayout itemInfoLayout;
    private ImageView shineBgView;
    /**
     * Created once and reused, so repeated taps on the item card do not build new dialogs.
     */
    private RecognitionResultDialog itemInfoDialog;
    private AnimatorSet shineAnimatorSet;
    private AnimatorSet popAnimatorSet;

    public interface ConfirmListener {
        void onConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        acceptView = rootView.findViewById(R.id.tv_accept);
        parentLayout = rootView.findViewById(R.id.cl_parent);

        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
        shineBgView = rootView.findViewById(R.id.iv_shine_bg);
        redEnvelopeView = rootView.findViewById(R.id.iv_red_envelope);

        titleView = rootView.findViewById(R.id.iv_title);
        descView = rootView.findViewById(R.id.tv_desc);

        // Cloned from the inflated layout. Visibility changes are made on this set and applied
        // back, so they build on each other.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        // Clears leftovers so an item without keyword or image shows blank fields.
        reset();
    }

    private void reset() {
        resetContent();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptView, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::showItemInfo);
    }

    private void showItemInfo() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        if (rareItem != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new RecognitionResultDialog();
            }
            // Skips the request if the details dialog is already showing, this dialog is detached,
            // or the child manager is gone, since showing then would fail.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithResult(getChildFragmentManager(), "itemInfo", rareItem);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Applied in onStart after super, once the dialog window exists; only the width is
                // widened to full screen.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shineAnimatorSet != null) {
            shineAnimatorSet.pause();
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // start the shine loop on a destroyed dialog.
            shineAnimatorSet.removeAllListeners();
            shineAnimatorSet.cancel();
            shineAnimatorSet = null;
        }
        if (popAnimatorSet != null) {
            popAnimatorSet.pause();
            popAnimatorSet.removeAllListeners();
            popAnimatorSet.cancel();
            popAnimatorSet = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }

    private void onConfirmClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        // The listener is notified before dismiss, so it runs while the dialog is still attached.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    private void resetContent() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        // A max of 100 matches the scaling of the curious index in bindData.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    public void showRareItem(FragmentManager manager, String tag, GeneralData rareItem) {
        super.show(manager, tag);
        // bindData and the animations use the views found in initViews, so those views must exist
        // by this point.
        this.rareItem = rareItem;
        bindData();
        startAlphaAnimation();
        startEnvelopeAnimation();
    }

    private void bindData() {
        if (constraintSet != null) {
            // The item card is hidden when no item is given; tapping it then does nothing.
            constraintSet.setVisibility(itemInfoLayout.getId(), rareItem == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (rareItem != null) {
            if (!StringUtils.isEmpty(rareItem.getKeyword())) {
                nameView.setText(rareItem.getKeyword());
            }
            // The curious index is scaled by 100 to fit the 0-100 progress bar
            BigDecimal indexDecimal = new BigDecimal(rareItem.getCuriousIndex());
            indexDecimal = indexDecimal.multiply(BigDecimal.TEN);
            indexDecimal = indexDecimal.multiply(BigDecimal.TEN);

            // For example, 0.8567 becomes 85.67, and intValue drops the fraction, giving 85. The
            // two-decimal rounding never changes the integer part. ProgressBar clamps values above
            // its max of 100.
            int progress = indexDecimal.setScale(2, RoundingMode.HALF_UP).intValue();
            rareIndexBar.setProgress(progress);

            // The remote image is preferred and the local file is the fallback. If loading fails,
            // the exception is logged and the cover stays cleared.
            if (rareItem.getBaike_info() != null && !StringUtils.isEmpty(rareItem.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(rareItem.getBaike_info().getImage_url()).into(coverView);
            } else {
                try {
                    if (!StringUtils.isEmpty(rareItem.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(rareItem.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void startEnvelopeAnimation() {
        // Posted so the view has been laid out; playEnterAnimation reads its measured height,
        // which is 0 before layout.
        redEnvelopeView.post(this::playEnterAnimation);
    }

    private void playShineAnimation() {
        if (constraintSet != null) {
            constraintSet.setVisibility(shineBgView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(shineBgView, "scaleX", 1f, 1.2f, 1f);
        // Each cycle lasts 800 ms: 1 to 1.2 and back to 1, repeated without end.
        xAnim.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(shineBgView, "scaleY", 1f, 1.2f, 1f);
        yAnim.setRepeatCount(ValueAnimator.INFINITE);
        shineAnimatorSet = new AnimatorSet();
        shineAnimatorSet.playTogether(xAnim, yAnim);
        shineAnimatorSet.setDuration(800);
        shineAnimatorSet.setInterpolator(new LinearInterpolator());
        shineAnimatorSet.start();
    }

    private void playEnterAnimation() {
        // The envelope starts below its final spot by its own height plus 100 px.
        final float translationH = redEnvelopeView.getMeasuredHeight() + 100;
        final float scale = redEnvelopeView.getResources().getDisplayMetrics().density;
        // Scaling the camera distance by density keeps the rotationY flip's perspective alike
        // across screen densities.
        redEnvelopeView.setCameraDistance(16000.0f * scale);
        redEnvelopeView.setScaleX(0.2f);
        redEnvelopeView.setScaleY(0.2f);
        ObjectAnimator avatarRotateAnim = ObjectAnimator.ofFloat(redEnvelopeView, "rotationY", 180, 0);
        // The set's 730 ms duration is applied to every child and does not include these delays.
        // The flip ends at 1030 ms and the scale-up ends at 1060 ms.
        avatarRotateAnim.setStartDelay(300);
        ObjectAnimator avatarTranslationXAnim = ObjectAnimator.ofFloat(redEnvelopeView, "translationY", translationH, 0);
        ObjectAnimator avatarScaleXAnim = ObjectAnimator.ofFloat(redEnvelopeView, "scaleX", 0.2f, 1f);
        avatarScaleXAnim.setStartDelay(330);
        ObjectAnimator avatarScaleYAnim = ObjectAnimator.ofFloat(redEnvelopeView, "scaleY", 0.2f, 1f);
        avatarScaleYAnim.setStartDelay(330);
        ObjectAnimator avatarAlphaAnim = ObjectAnimator.ofFloat(redEnvelopeView, "alpha", 0f, 1f);
        popAnimatorSet = new AnimatorSet();
        popAnimatorSet.setDuration(730);
        popAnimatorSet.playTogether(avatarTranslationXAnim, avatarScaleXAnim, avatarScaleYAnim, avatarAlphaAnim, avatarRotateAnim);
        popAnimatorSet.setInterpolator(new LinearInterpolator());
        popAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The shine starts only after the pop finishes and loops until onDestroy cancels
                // it.
                playShineAnimation();
            }
        });
        popAnimatorSet.start();
    }

    public void startAlphaAnimation() {
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0, 1);
        }
        // The animator is reused, so old update listeners are removed to keep repeated calls from
        // stacking them.
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    float alpha = (float) animation.getAnimatedValue();
                    titleView.setAlpha(alpha);
                    descView.setAlpha(alpha);
                    acceptView.setAlpha(alpha);
                }
            }
        });
        alphaAnimator.setInterpolator(new LinearInterpolator());
        // The title, description and accept button fade from 0 to 1 over 1.67 s.
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
