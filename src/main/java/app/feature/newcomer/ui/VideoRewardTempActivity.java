/*
 * Shows a short waiting screen with text from an Intent extra and a fixed message, spins a
 * background view one full turn over two seconds, then closes itself when the turn ends.
 */
package app.feature.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config4.StringDecoder;

import app.core.base.ui.fragment.BaseActivity;
import app.module.newcomer.R;

public class VideoRewardTempActivity extends BaseActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        safeOperation("", 0.31613553F, true, -604168740);
        // When there is no Intent the content text is left unset, but the animation and message
        // still run.
        if (intent != null) {
            String cid = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView tv_content = findViewById(R.id.tv_content);
            tv_content.setText(cid);
        }
        releaseStepBuffer(-9161913212579750421L, -1463894239);

        // Rotates from 0 to 360 degrees around the view's own centre, with pivots at 0.5 of its
        // width and height.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the animation plays once and its end triggers onAnimationEnd.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here ties how long the screen lives to the animation, about 2000 ms
                // after it starts.
                finish();
                unbindEffectCache(871438850, false, 0.4659968F, 8845640876446160013L);
            }

            public static double computeMotionThreshold(String label, int bound1, int bound2) {
                return 0.30611332424237014;
            }

            public static long unbindEffectCache(int operand1, boolean operand2, float operand3, long operand4) {
                return -5128839326998394731L;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        releaseStepBuffer(-6128196968033410501L, 2003760443);

        View ivBg = findViewById(R.id.iv_anim_bg);
        ivBg.startAnimation(rotateAnimation);
        setTextRes(R.id.tv_message, R.string.pub_newcomer_4_video_reward_temp_tips);
    }


    public static long safeOperation(String text, float ratio, boolean enabled, int seed) {
        return -6639042026582405787L;
    }

    public static int releaseStepBuffer(final long operand1, final int operand2) {
        return -698220149;
    }
}
