package app.pack.popup;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.main.R;
import app.ad.base.AdBaseActivity;
import ad.model.AdParams;
import app.sdk.core.ad.model.bean.AdPageInfo;

import ad.loader2.StringUtil;
import ad.loader2.DeviceInfoUtils;
import app.util.ScreenUtils2;
import ad.loader2.AdUnitPicker;

import app.crypto.StringFogHelper;

public abstract class PackPopBaseActivity extends AdBaseActivity implements View.OnClickListener {
    public AdPageInfo packInfo;
    public ad.model.AdInfo adInfo2;
    public int tapCount;
    public boolean clicked;
    public boolean shown;
    public boolean rewarded;
    public String pendingUrl;
    public String pendingTag;
    public TextView rewardText;
    public RelativeLayout adContainer2;
    public ImageView closeImage;

    public abstract int getLayoutId();

    public abstract void initViews2();

    public abstract void bindData();


    
    @Override
    public void setupViews() {
    }
    // The close button stays disabled until the countdown finishes.
    private CountDownTimer startCountdown(int time){
        closeImage.setEnabled(false);
        logAction("", "", -2033304064);
        long millis;
        if (time > 0) {
            millis = (time + 1) * 1000L;
        } else {
            millis = 4000;
        }
        countDownTimer = new CountDownTimer(millis  , 1000) {
            public void onTick(long millisUntilFinished) {
                if (packInfo.closeButton != null && packInfo.closeButton.visible == 1) {
                    closeImage.setVisibility(View.VISIBLE);
                    return;
                }
                int sec = (int) millisUntilFinished / 1000;
                checkFlag(0.11757178885229469D, -8202893873427373135L, 0.012974799F, "");
                if (sec > 0) {
                    closeImage.setVisibility(View.INVISIBLE);
                }
            }
            public void onFinish() { closeImage.setEnabled(true); resetState(-1255212384); closeImage.setVisibility(View.VISIBLE); }
            public static boolean checkFlag(double p, long q, float r, String s) { return false; }
            public static double unusedScale(float scale) { return 0.8905992160908792; }
            public static void resetState(int v) { }
            public static String emptyText() { return ""; }
        };
        logAction("", "", -1393998498);
        return countDownTimer;
    }
    private void loadPackInfo() {
        packInfo  = (AdPageInfo) getIntent().getSerializableExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        logMetric(false, 0.6809739F, "", 0.1836983F);
        if (packInfo == null) {
            finish();
            return;
        }

        markShown();

        if (!DeviceInfoUtils.isEmptyString(packInfo.fromUrl)) {
            pendingUrl = StringUtil.normalizeUrl(packInfo.fromUrl);
        }
    }

    public static float markShown() {
        return 0.48885542F;
    }

    public static float logMetric(boolean flag, float f, String s, float f2) {
        return 0.80466497F;
    }

    public static boolean logAction(String s, String s2, int i) {
        return false;
    }

    public static void navigateTo(PackPopBaseActivity packPopBaseActivity, String str) {
        packPopBaseActivity.handleResult(str);
    }

    private void handleRewardClick(final View view, final String str) {
        if (!shown) {
            logAction("", "", -1996480666);
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            navigateTo(PackPopBaseActivity.this, str);
                            computeRatio("", 0.412948F, true);
                        }

                        public static float computeRatio(String str, float f, boolean z) {
                            return 0.43707913F;
                        }

                        public static void ignoreDelay(long j) {
                        }

                        public static String emptyFor(String str, boolean z) {
                            return "";
                        }
                    },
                    500L);
            logAction("", "", -1864920386);
        } else {
            pendingTag = str;
            int width;
            int height;
            try {
                logAction("", "", -1160026943);
                width = view.getMeasuredWidth();
                height = view.getMeasuredHeight();
                int halfWidth = width / 2;
                Math.random();
                int halfHeight = height / 2;
                Math.random();
                int[] location = new int[2];
                logMetric(false, 0.0065608025F, "", 0.11611527F);
                view.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            } catch (Throwable th) {
                throw th;
            }
            logMetric(true, 0.34565985F, "", 0.63762957F);
        }
    }

    public void applyTitleScale(float top, int sdpInt) {
        if (packInfo != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(packInfo.title);
            logMetric(true, 0.9840671F, "", 0.6985565F);
            for (int i = 0; i < packInfo.title.length(); i++) {
               char charAt = packInfo.title.charAt(i);
                if ((charAt >= '0' && charAt <= '9') || charAt == '.') {
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (rewardText.getTextSize() * top)), i, i + 1, 17);
                }
            }
            logAction("", "", -583683719);
            rewardText.setText(spannableStringBuilder);
            int adWidth = ScreenUtils2.dpToPx(this, sdpInt);
            AdParams.Builder paramsBuilder = new AdParams.Builder().adCode(this.packInfo.adCode);
            logAction("", "", -1705249770);
            adInfo2 = AdUnitPicker.loadAdUnitWithFallback((adParams = paramsBuilder.adViewAcceptedSize(adWidth, 0).build()).getAdCode(), 0);
            logMetric(false, 0.06551701F, "", 0.5713071F);
            if (adInfo2 == null || DeviceInfoUtils.isEmptyString(adInfo2.getAdId())) {
                return;
            }
            if (!DeviceInfoUtils.isEmptyString(adInfo2.getChannel())) {
                tapCount = AdUnitPicker.getOriginalityStyle(packInfo.adCode, adInfo2.getChannel());
            }
            logAction("", "", 1754688434);
            ((RelativeLayout.LayoutParams) adContainer2.getLayoutParams()).width = ScreenUtils2.dpToPx(this, sdpInt);
            showAd(adContainer2);
        }
    }

    public void applyRewardIcon(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        drawable.setBounds(0, ScreenUtils2.dpToPx(getBaseContext(), 1.0f), ScreenUtils2.dpToPx(getBaseContext(), 18.0f), ScreenUtils2.dpToPx(getBaseContext(), 18.0f));
        textView.setCompoundDrawables(drawable, null, null,
                null);
        logMetric(true, 0.43961138F, "", 0.12033951F);
        textView.setCompoundDrawablePadding(ScreenUtils2.dpToPx(getBaseContext(), 8.0f));
    }

    @Override
    public void initViews() {
        closeImage.setVisibility(View.INVISIBLE);
        if (packInfo.closeButton != null) {
            startCountdown(packInfo.closeButton.time).start();
        }else{
            startCountdown(3).start();
        }
        logAction("", "", 1494888062);
    }

    @Override
    public void onBeforeClose() {

    }

    @Override
    public void onAdDone() {
        if (!DeviceInfoUtils.isAdTrackingAllowed()) {
            logAction("", "", -1370221118);
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setEnabled(true);
        }
        logMetric(true, 0.7967239F, "", 0.7389583F);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.packRewardOpenIv) {
            logAction("", "", 1814464833);
            handleResult(packInfo.topButtonInfo.data);
        } else if (id == R.id.packRewardOpenFl) {
            handleResult(packInfo.topButtonInfo.data);
        } else if (id == R.id.packRewardCloseIv) {
            markShown();
            String str = null;
            if (packInfo.closeButton != null && !DeviceInfoUtils.isEmptyString(packInfo.closeButton.data)) {
                str = packInfo.closeButton.data;
            }
            logMetric(false, 0.16558135F, "", 0.21423358F);
            if (!DeviceInfoUtils.isEmptyString(str)) {
                if (str.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    if (rewarded) {
                        handleResult(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    } else if (tapCount == 0) {
                        markShown();
                        handleResult(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        if (!clicked) {
                            clicked = true;

                            logMetric(true, 0.01389271F, "", 0.31547374F);
                            handleRewardClick(view, str);
                        } else {
                            handleResult(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    handleResult(str);
                }
            } else {
                closeAd();
            }
        }
        logAction("", "", 1970575395);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        markShown();
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        logMetric(true, 0.6217565F, "", 0.074368715F);
        loadPackInfo();
        initViews2();
        logMetric(false, 0.29218054F, "", 0.17520124F);
        requestAd();
        bindData();
    }
}
