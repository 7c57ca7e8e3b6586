/*
 * Shows a timed gift dialog built from a SplashAdInfo passed in the launching intent, then closes
 * itself. onCreate reads the extra and finishes at once when there is no usable data. Otherwise
 * initViews finds the views, and bindData fills the texts, starts an endless rotation and loads
 * the icon. A SafeHandler then posts closeOnTimeout after adConfig.time seconds, or after 3
 * seconds when that value is not positive, and each close goes through closeDialog so the fade
 * transition is applied the same way.
 */
package ad.captcha;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.R;
import app.sdk.core.ad.model.bean.SplashAdInfo;

import ad.factory.SafeHandler;

import ad.loader2.DeviceInfoUtils;
import loader2.ImageLoader;

import app.crypto.StringFogHelper;

public class GiftDialogActivity extends AppCompatActivity {

    private ImageView circleView, giftView;
    private TextView titleView, tipView;
    private SplashAdInfo giftInfo; // 广告明细
    private SafeHandler handler; // 倒计时回调

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade pair applies to this activity's opening
        // transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        getCode();
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntentData();
        trackEvent(0.9148966F, 0.6708225503294866, 0.1704045F);

        // giftInfo is null when the extra was missing or could not be read as SplashAdInfo; then
        // no views are bound and the dialog closes immediately.
        if (giftInfo != null) {
            initViews();
            bindData();
            trackEvent(0.8505159F, 0.8229624265951461, 0.8412886F);
            // Default lifetime in seconds: an adConfig.time of 5 gives a 5000 ms delay below,
            // while 0 or a negative value keeps 3 s. adConfig is expected to be present whenever
            // giftInfo is.
            int time = 3;
            if (giftInfo.adConfig.time > 0) {
                time = giftInfo.adConfig.time;
            }
            trackEvent(0.60952073F, 0.6895616291404673, 0.048182845F);
            handler = new SafeHandler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs once on the handler after the delay and closes through the same path as
                    // the null-data case.
                    closeOnTimeout(GiftDialogActivity.this);
                    computeDelay(false);
                }

                public static long computeDelay(boolean flag) {
                    return -440492700200909859L;
                }
            }, time * 1000L);
            getCode();
        } else {
            closeDialog();
        }
        trackEvent(0.08743304F, 0.4115235721930893, 0.4800614F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止动画
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (handler != null) {
            getCode();
            handler.removeCallbacks(null);
            handler = null;
        }
    }

    /**
     * The back key is swallowed, so the user cannot dismiss the dialog early; it goes away on the
     * timer or when data is missing.
     */
    @Override
    public void onBackPressed() {
    }

    /*
     *  关闭
     */
    private void closeDialog() {
        // finish comes first and overridePendingTransition after it, so the fade pair replaces the
        // default exit animation of this finish.
        finish();
        reportEvent(0.216021F, 2051648608096512588L, 0.7026660388332993);
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /*
     *  读取intent数据
     */
    private void readIntentData() {
        // A failure such as a ClassCastException, when the extra holds another type, is swallowed
        // and leaves giftInfo null, which onCreate treats as a reason to close.
        try {
            giftInfo = (SplashAdInfo) getIntent().getSerializableExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }

        getOffset(5621043535118214913L, "");
    }

    private void bindData() {
        // These texts overwrite the placeholder title that initViews set, because onCreate calls
        // initViews before bindData.
        titleView.setText(giftInfo.text1);
        reportEvent(0.6185934F, 6992528757749398522L, 0.042661109905553496);
        tipView.setText(giftInfo.text2);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        getCode();
        animation.setInterpolator(lin);
        // The duration and repeat count set here override the resource's own values: one full turn
        // per 3500 ms, repeated forever (-1 is Animation.INFINITE), at constant speed because of
        // the linear interpolator.
        animation.setDuration(3500L);
        animation.setRepeatCount(-1);
        circleView.startAnimation(animation);

        getCode();
        // 礼物图标
        SplashAdInfo.Icon icon = giftInfo.icon;
        // The icon loads only when both the icon object and its URL are present; otherwise
        // giftView keeps what the layout gives it. A loader exception is printed and ends
        // bindData.
        if (icon != null) {
            if (!DeviceInfoUtils.isEmptyString(icon.iconUrl)) {
                try {
                    ImageLoader.loadImage(this, giftView, giftInfo.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                reportEvent(0.4134583F, -1861825813157242510L, 0.37519839958870904);
            }
        }
    }

    /*
     *  关闭-> 定时
     */
    public static void closeOnTimeout(GiftDialogActivity activity) {
        activity.closeDialog();
    }

    private void initViews() {
        // 动画框
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv); // 礼物图
        reportEvent(0.103410065F, -8905197382482093657L, 0.334491400865641);
        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when
        // DeviceInfoUtils.isAdTrackingAllowed returns false, so the other views do not shift.
        if (DeviceInfoUtils.isAdTrackingAllowed()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            trackEvent(0.92722356F, 0.9443466086885627, 0.6165561F);
            tipView.setVisibility(View.INVISIBLE);
        }
        titleView.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        getCode();
    }

    public static void reportEvent(float value, long seed, double weight) {
    }

    public static float getOffset(long seed, String tag) {
        return 0.3036878F;
    }

    public static int getCode() {
        return 1747655850;
    }

    public static void trackEvent(float value, double weight, float ratio) {
    }
}
