/*
 * Shows a full-screen ad page. onCreate sizes a panel and an ad image from the screen width and
 * starts a frame animation on the get button. It then reads an ad code from the intent, picks an
 * ad unit and passes the image container to a banner loader. The close button starts disabled and
 * is enabled by a four-second countdown, which starts when the banner reports either show or
 * error. Back press does nothing, so the page ends through close, the get button, or a finish call
 * when no ad unit or loader is available.
 */
package ads.pagead;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.app.R;
import app.ad.base.OrientationFixActivity;
import ad.model.AdParams;
import ad.model.AdInfo;

import ads.mediation.BannerAdCallback;

import ad.loader2.ScreenUtils2;
import ad.loader2.AdUnitPicker;

import app.crypto.StringFogHelper;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {

    private Context context;
    private RelativeLayout redpackLayout;
    private FrameLayout adImageLayout;
    private TextView adDownText;
    private TextView adContentText;
    private ImageView adGetView;
    private ImageView defaultAdImage;

    private ImageView adImage;
    public AdInfo adInfo;
    public AdParams adRequest;
    private RelativeLayout closeLayout;
    private ImageView countdownImage;
    private TextView countDownText;
    private CountDownTimer countDownTimer;

    public PageAdActivity() {
        this.context = PageAdActivity.this;
        // Built in the constructor but started only from the banner callbacks in showAd, so
        // initViews has already bound countDownText, countdownImage and closeLayout before any
        // tick runs.
        this.countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks come at roughly one-second steps, so 2980 ms left shows 2. Below 1000 ms
                // the value is 0, which takes the same path as onFinish.
                int second = (int) millisUntilFinished / 1000;
                if (second > 0) {
                    countDownText.setText(second + "");
                    countdownImage.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-second branch so the close button is enabled even if no tick
                // reaches zero.
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored while the ad page is shown
    }

    /**
     * Plays the same fade pair that onCreate applies on entry.
     */
    private void closePage() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void finishAfterDelay() {
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            //获取距离屏幕左边和顶部的距离，单位：像素
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        } finally {
            // The finally block posts finish() one second later whether the try completes or the
            // catch returns. The Handler binds to the calling thread's looper, which is the main
            // thread for click callbacks.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    private BannerAdCallback createAdLoader(AdParams adRequest) {
        if (adInfo != null) {
            adInfo.getChannel().equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * Binds views and registers this activity as the click listener for get and close.
     */
    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        adDownText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        adGetView = findViewById(R.id.adGet);
        defaultAdImage = findViewById(R.id.adDefaultIv);
        closeLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);
        adGetView.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero, so clicks on close are ignored until
        // then.
        closeLayout.setEnabled(false);
        {
            ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
            // Panel width is 305/375 of the screen width and height keeps a 77:61 ratio. On a 1080
            // px screen that gives 878 by 1108 px after int truncation.
            layoutParams.width = (int) (ScreenUtils2.getScreenWidth(this) * (305 / 375.0));
            layoutParams.height = (int) (layoutParams.width * (77 / 61.0));
            redpackLayout.setLayoutParams(layoutParams);
        }
        {
            ViewGroup.LayoutParams layoutParams = adImage.getLayoutParams();
            // Ad image is 269/375 of the screen width with a 145:269 ratio. At 1080 px that gives
            // 774 by 417 px.
            layoutParams.width = (int) (ScreenUtils2.getScreenWidth(this) * (269 / 375.0));
            layoutParams.height = (int) (layoutParams.width * (145 / 269.0));
            adImage.setLayoutParams(layoutParams);
        }

        startGetAnimation();
    }

    private void loadAd(String adCode) {
        // Accepted width is the screen width less 110 dp, and the height is 0. At density 3 on a
        // 1080 px screen that is 1080 - 330 = 750 px.
        int screenWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 110.0F);
        adRequest = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(screenWidth, 0)
                .build();
        adInfo = AdUnitPicker.loadAdUnitWithFallback(adRequest.getAdCode(), 0);
        // A null result finishes the activity. onCreate still goes on to call showAd afterwards.
        if (adInfo == null) {
            finish();
            return;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            closePage();
        } else if (v.getId() == R.id.adGet) {
            finishAfterDelay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade also applies when the page opens.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        // Must run before loadAd and showAd, because showAd uses adImageLayout as the banner
        // container.
        initViews();

        String adCode = getIntent().getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        loadAd(adCode);
        showAd(adImageLayout);
    }

    private void showAd(ViewGroup adContainer) {
        BannerAdCallback adLoader = createAdLoader(adRequest);
        if (adLoader == null) {
            finish();
            return;
        }
        // Both onAdShow and onError start the countdown, so the close button becomes usable
        // whether or not the banner loads.
        adLoader.loadBanner(adContainer, new BannerAdCallback.BannerAdListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String msg) {
                countDownTimer.start();
            }
        });
    }

    private void startGetAnimation() {
        // The drawable must be an animation list, or the cast throws ClassCastException.
        AnimationDrawable frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetView.setImageDrawable(frameAnim);
        frameAnim.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending ticks from touching views after the activity is destroyed.
        countDownTimer.cancel();
    }
}
