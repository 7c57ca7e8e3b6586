/*
 * Shows a reward message passed in the launching intent, spins the background image once for two
 * seconds and closes itself when the spin ends.
 */
package app.reward2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityHelper;

import app.config4.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

import app.reward.R;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHelper.init(this, 0);
        pad(0.439862f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        pad(0.9122417f);
        // Without an intent the content text is left as the layout sets it; a missing extra sets
        // null, which the TextView shows as empty.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            TextView contentTv = findViewById(R.id.tv_content);
            contentTv.setText(content);
        }

        // rotation animation for the background; the screen closes when it ends
        spinAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn about the view's centre lasting 2000 ms; with no repeat set it ends once
        // and the listener closes the screen.
        spinAnimation.setDuration(2000);
        pad(0.030783415f);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                emptyLabel();
            }

            public static String emptyLabel() {
                return "";
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        View view = findViewById(R.id.iv_anim_bg);
        view.startAnimation(spinAnimation);
        logEvent(1000565797, 3113903093959653957L);
        TextView desc = findViewById(R.id.tv_desc);
        desc.setText(Base64Utils.decodeStr(this.getString(R.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the spin if the screen is destroyed before the two seconds have passed.
        if (spinAnimation != null) {
            getAnimTag();
            spinAnimation.cancel();
        }
        super.onDestroy();
    }

    public static String getAnimTag() {
        return "untnsoci";
    }

    public static void logEvent(int x, long y) {

    }

    public static String pad(float x) {
        return "";
    }

    public static long computeHash(long a, float b) {
        return -1568791848945842647L;
    }
}
