/*
 * Shows a sample-image card whose close button and body taps are passed to a Listener; a body tap
 * also sends a statistics event first. show() plays one 750 ms animation that slides the whole
 * card sideways, fades one text out and another in, narrows the image from 123dp to 67dp and
 * shrinks the close button's top and right margins to zero. When it ends, the triangle is hidden
 * and the listener is told. reset() puts every animated property back and clears the ended flag,
 * so show() can play again.
 */
package app.scan.identify.ui.count.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.scan.identify.R;

public class CountSampleView extends FrameLayout {
    /**
     * Receives the close, tap and animation-end callbacks; it may be null, and each of the three
     * call sites checks for that before calling.
     */
    private Listener listener;

    private ImageView sampleImage;
    private ImageView closeButton;
    private TextView tryText;
    private TextView descText;
    private ImageView triangleImage;
    private LinearLayout imageLayout;

    /**
     * Drawable id for the sample image; it starts at the constructor's default and changes only
     * when setSampleImg gets a non-zero id.
     */
    private int resId;
    private AnimatorSet animatorSet;

    /**
     * Horizontal shift in pixels computed by the latest show(); it reads 0 until show() has run
     * far enough to compute it.
     */
    private int diff;
    /**
     * Set when the animation set ends and cleared only by reset(), so a finished card ignores
     * further show() calls.
     */
    private boolean ended = false;

    public CountSampleView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public CountSampleView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSampleView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resId = R.drawable.pub_identify_4_sample_rebar;
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        initViews();
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A zero id is ignored and the previous image and resId are kept.
     */
    public void setSampleImg(int resId) {
        try {
            if (resId != 0) {
                this.resId = resId;
                sampleImage.setImageResource(this.resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        bindViews();
        bindClicks();
    }

    private void bindViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeButton = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleImage = findViewById(R.id.iv_triangle);
        imageLayout = findViewById(R.id.ll_img);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        // The listener is attached to the root view itself, so a tap anywhere on the card that no
        // child consumes counts as a picture click.
        QfqFunctionUtil.setClickEvent(this, this::onPicClick);
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
    }

    private void onPicClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (listener != null) {
            listener.onPicClick();
        }
    }

    public void show() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        // All three guards make show() a no-op: while hidden, while the set is still running, or
        // after it has finished once without a reset().
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (ended) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageLayout.getLayoutParams();
        // Horizontal space the image row takes besides its content: both margins plus both
        // paddings.
        int totalWidth = params.leftMargin + params.rightMargin + imageLayout.getPaddingLeft() + imageLayout.getPaddingRight();
        // Shift that moves the card so the narrowed 67dp content sits at the screen's centre, less
        // 9dp. For example, on a 1080 px wide screen where 1dp is 3 px, with totalWidth 60:
        // (int)(540 - (60 + 201) / 2) = 409, minus 27 gives a diff of 382.
        diff = (int) (ScreenUtils.getScreenWidth() / 2f - (totalWidth + SizeUtils.dp2px(67)) / 2f) - SizeUtils.dp2px(9);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(this, "translationX", 0, diff);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0f);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(descText, "alpha", 0f, 1f);
        ValueAnimator anim4 = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        anim4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int newWidth = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    params.width = newWidth;
                    sampleImage.setLayoutParams(params);
                }
            }
        });
        ConstraintLayout.LayoutParams closeButtonParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // The current margins are captured once, so anim5 scales from these values to zero instead
        // of compounding on margins it has already shrunk.
        final int topMargin = closeButtonParams.topMargin;
        final int rightMargin = closeButtonParams.rightMargin;
        ValueAnimator anim5 = ValueAnimator.ofFloat(1f, 0f);
        anim5.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                params.topMargin = (int) (topMargin * value);
                params.rightMargin = (int) (rightMargin * value);
                closeButton.setLayoutParams(params);
            }
        });
        animatorSet = new AnimatorSet();
        // The set's duration and interpolator replace those of every child, so all five animations
        // run in step at a constant rate.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(anim2, anim3, anim4, anim1, anim5);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This callback also runs when reset() cancels a running set, because
                // Animator.cancel() is followed by onAnimationEnd; reset() overwrites these
                // effects afterwards.
                ended = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }
        });
        animatorSet.start();
    }

    public void reset() {
        this.clearAnimation();
        if (animatorSet != null) {
            // The cancel comes before the restores below, so any effects of its end callback
            // (ended set, triangle hidden) are undone by the lines that follow.
            animatorSet.cancel();
        }
        tryText.setAlpha(1f);
        descText.setAlpha(0f);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        params.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(params);

        ConstraintLayout.LayoutParams closeButtonLayoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // Margins go back to a fixed 20dp rather than to the values captured in show().
        closeButtonLayoutParams.topMargin = SizeUtils.dp2px(20);
        closeButtonLayoutParams.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(closeButtonLayoutParams);

        setTranslationX(0f);

        triangleImage.setVisibility(View.VISIBLE);

        ended = false;
    }

    public interface Listener {
        void close();

        void onPicClick();

        void onAnimationFinished();
    }
}
