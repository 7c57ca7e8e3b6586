/*
 * Shows a banner ad in a popup activity whose close button is held back by a countdown. onCreate
 * runs readIntent (ad code, theme, ad width and ad unit lookup), then initViews (close button
 * wiring and theme), then showAd, which creates the banner through AdFactory, loads it into the
 * container and starts a three-second countdown. The countdown keeps the close button disabled
 * until it ends, and onAdShow restarts it. The fields adShown, adClicked, adStatus and
 * closeEnabled are set by the ad listener, the unit lookup and the first close tap, and together
 * they decide whether a tap on close finishes at once.
 */
package ads.pagead;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;
import ad.model.AdParams;
import ad.model.AdInfo;

import ads.mediation.BannerAdCallback;

import ad.loader2.ScreenUtils2;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.AdUnitPicker;
import ad.factory.AdFactory;

import app.crypto.StringFogHelper;

public class PopAdActivity extends AppCompatActivity {

    private AdParams adRequest;
    private AdInfo adInfo;
    private RelativeLayout adContainer;
    private BannerAdCallback ad;
    private int adWidth;
    private boolean adShown = false;
    private boolean adClicked = false;
    private boolean darkTheme;
    private CountDownTimer countdownTimer;
    /**
     * Stays 0 unless the ad unit has a channel; while 0, a close tap finishes immediately.
     */
    private int adStatus;
    private String adCode;
    private RelativeLayout rootLayout;
    private RelativeLayout closeButton;
    private ImageView closeIcon;
    private int orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
    private TextView countdownText;
    /**
     * Set by the first close tap on a shown, unclicked ad; after that the next tap finishes.
     */
    private boolean closeEnabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        readIntent();
        initViews();
        showAd();
    }

    private void readIntent() {
        // Both extras use keys from StringFogHelper.decrypt; an empty ad code ends the activity.
        adCode = getIntent().getExtras().getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        darkTheme = getIntent().getBooleanExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), false);
        if (DeviceInfoUtils.isEmptyString(adCode)) {
            // 未设置代码位，退出
            finish();
            return;
        }

        computeAdSize();
        adRequest = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdUnitPicker.loadAdUnitWithFallback(adRequest.getAdCode(), 0);
        if (adInfo == null || DeviceInfoUtils.isEmptyString(adInfo.getAdId())) {
            //未设置广告位，退出
            finish();
            return;
        }

        if (!DeviceInfoUtils.isEmptyString(adInfo.getChannel())) {
            // Only a non-empty channel leads to a style lookup; otherwise adStatus keeps its
            // default of 0.
            adStatus = AdUnitPicker.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void computeAdSize() {
        if (isPortrait()) {
            // With a screen 1080 px wide and 76 dp converting to 228 px, adWidth is 852; in
            // landscape, 2340 px wide with 47 dp as 141 px gives 1170 - 141 = 1029.
            adWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 76.0F);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtils2.getScreenWidth(this) / 2 - ScreenUtils2.dp2px(this, 47.0F);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeButton = findViewById(R.id.qfq_pop_ad_close_rl);
        // Starts disabled; only the countdown timer enables it.
        closeButton.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adStatus == 0) {
                    finish();
                    return;
                }
                // Once the ad has been clicked, one tap is enough to close.
                if (adClicked) {
                    //已经点击了
                    finish();
                    return;
                }
                //未点击过
                if (!closeEnabled) {
                    // On an unclicked ad, the first tap goes to closeAfterAd, which finishes only
                    // if the ad never showed; otherwise the activity stays and the second tap
                    // finishes.
                    closeEnabled = true;
                    closeAfterAd();
                } else {
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });
        applyTheme(darkTheme);
    }

    private void applyTheme(boolean darkTheme) {
        if (darkTheme) {
            // The background colour string comes from StringFogHelper.decrypt and is parsed with
            // Color.parseColor.
            rootLayout.setBackgroundColor(Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeButton.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void startCountdown() {
        // The close button is hidden during the first countdown; onFinish, onError or onAdShow
        // make it visible again.
        closeButton.setVisibility(View.INVISIBLE);
        createCountdownTimer(3).start();
    }

    private CountDownTimer createCountdownTimer(int countdown) {
        closeButton.setEnabled(false);
        long validCountdown;
        if (countdown > 0) {
            // For countdown 3 this gives 4000 ms, and non-positive values also fall back to 4000
            // ms; the extra second lets the ticks near 3999, 2999 and 1999 ms show 3, 2 and 1
            // before the tick near 999 ms reveals the close icon.
            validCountdown = (countdown + 1) * 1000L;
        } else {
            validCountdown = 4000L;
        }

        // Kept in a field so resetCountdown can cancel the running timer before starting a new
        // one.
        countdownTimer = new CountDownTimer(validCountdown, 1000) {

            public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;

                if (seconds > 0) {
                    countdownText.setText("" + seconds);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    // The close button is enabled on the last tick as well as in onFinish.
                    closeButton.setEnabled(true);
                }
            }

            public void onFinish() {
                countdownText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
                closeButton.setVisibility(View.VISIBLE);
            }
        };

        return countdownTimer;
    }

    private boolean isPortrait() {
        Configuration conf = getResources().getConfiguration();
        return conf.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void showAd() {
        // The banner load starts first; the container's width is set to adWidth right afterwards.
        bindAd(adContainer);
        updateAdWidth();
    }

    private void updateAdWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    public void bindAd(RelativeLayout container) {
        ad = AdFactory.createBannerAd(adRequest, adInfo, this);
        // When no ad can be created the activity finishes.
        if (ad == null) {
            finish();
            return;
        }
        ad.loadBanner(container, new BannerAdCallback.BannerAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // Restarts the countdown with the button visible but disabled, so closing waits
                // another three seconds after the ad appears.
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // The close button becomes visible on error but stays disabled until the timer
                // enables it.
                closeButton.setVisibility(View.VISIBLE);
            }
        });
        // The countdown starts as soon as loading begins, without waiting for the ad to show.
        startCountdown();
    }

    public void resetCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        closeButton.setVisibility(View.VISIBLE);
        createCountdownTimer(3).start();
    }


    private void closeAfterAd() {
        // When the ad has shown, this only reads the container's screen position and leaves the
        // activity open.
        if (!adShown) {
            finish();
        } else {
            try {
                int[] position = new int[2];
                adContainer.getLocationOnScreen(position);

            } catch (Exception e) {

            }
        }
    }


}
