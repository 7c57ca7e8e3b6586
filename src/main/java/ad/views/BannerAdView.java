/*
 * Shows a banner ad inside this layout and reloads it on a timer. The ad controller is created
 * once, after the first layout pass, so its size can use the view's measured height. Every refresh
 * goes through refreshIfVisible, which holds off until the interval since the last show has passed
 * and then calls loadBanner. loadBanner shows the ad and schedules the next refresh. A lifecycle
 * observer pauses refreshes on ON_PAUSE and resumes them on ON_RESUME. All timers share one
 * main-thread handler, whose queue is cleared before each new post, so at most one refresh is
 * pending.
 */
package ad.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ad.model.AdParams;

import app.util.ScreenUtils2;

import ads.mediation.SplashAdController;
import ads.mediation.AdSdk;

import ads.reward.SdkFacade;

import app.reward.R;

public class BannerAdView extends RelativeLayout {

    public interface BannerCallback {
        void onAdStateChanged(boolean isShowing);
    }

    /**
     * Refresh period in milliseconds, read from XML with a default of 30000 and changeable through
     * setInterval.
     */
    private long interval;
    /**
     * Uptime of the last show request; 0 means nothing has been shown yet or stop() was called,
     * and it disables the wait check.
     */
    private long lastShowTime;
    private BannerCallback callback;
    private SplashAdController bannerAd;
    private final Handler handler;
    private final String adCode;
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        interval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        // Auto-load runs the normal refresh path, which then waits for the first layout before
        // creating the ad.
        if (autoLoad) {
            refreshIfVisible();
        }
    }

    private void loadBanner() {
        // No ad controller yet, so the caller is told that no ad is showing.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onAdStateChanged(false);
            }
            return;
        }

        lastShowTime = SystemClock.uptimeMillis();
        // The previous ad is cancelled before the new one is shown into this same layout.
        bannerAd.cancelSplash();
        bannerAd.showSplash(BannerAdView.this,new SplashAdController.SplashAdListener() {
            @Override
            public void onAdClicked() {
                // 广告点击
            }

            @Override
            public void onAdShow() {
                // 广告展示
                if (callback != null) callback.onAdStateChanged(true);
            }

            @Override
            public void onAdDismiss() {
                // 广告关闭
                if (callback != null) callback.onAdStateChanged(false);
            }

            @Override
            public void onAdClose() {
                // 广告关闭
                if (callback != null) callback.onAdStateChanged(false);
            }

            @Override
            public void onError(int code, String s) {
                // 加载失败
                if (callback != null) callback.onAdStateChanged(false);
            }
        });
        // 定时刷新
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshIfVisible, interval);
    }


    @Override
    public void onDetachedFromWindow() {
        // Detaching stops the timer, cancels the ad and unregisters the observer;
        // onAttachedToWindow adds the observer back.
        handler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            bannerAd.cancelSplash();
        }
        // The observer is only created after the context passed the FragmentActivity check, so
        // this cast holds whenever the observer exists.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    public void setInterval(long interval) {
        this.interval = interval;
        // The new interval takes effect at once: either a load now or a re-timed wait.
        refreshIfVisible();
    }

    public void refreshIfVisible() {
        long currentTime = SystemClock.uptimeMillis();
        // Too soon since the last show, so the refresh is rescheduled for the remaining time; for
        // example, lastShowTime 1000, now 11000 and interval 30000 give a delay of 30000 + 1000 -
        // 11000 = 20000 ms.
        if (lastShowTime != 0 && (currentTime - lastShowTime < interval)) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshIfVisible, interval + lastShowTime - currentTime);
            return;
        }
        Context context = getContext();
        // Nothing loads for a context that is not a live FragmentActivity, and no retry is
        // scheduled.
        if (!(context instanceof FragmentActivity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        // The controller needs the measured height, so the first load is deferred until the next
        // global layout.
        if(bannerAd==null){
            // 第一次加载
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener makes it run once; the null check covers several
                    // listeners queued by repeated calls before layout.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (bannerAd != null) {
                        return;
                    }

                    // Requested size is the full screen width by this view's measured height.
                    int screenWidth = ScreenUtils2.getScreenWidth(context.getApplicationContext());
                    AdParams adParams = new AdParams.Builder()
                            .adCode(adCode)
                            .adViewAcceptedSize(screenWidth, getMeasuredHeight())
                            .userId(SdkFacade.getDeviceInfo())
                            .build();

                    bannerAd = AdSdk.getAdManager().loadAd(adParams, (FragmentActivity) context);
                    // 订阅生命周期
                    if(lifecycleObserver ==null){
                        lifecycleObserver = (source, event) -> {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                refreshIfVisible();
                            } else if (event == Lifecycle.Event.ON_PAUSE) {
                                handler.removeCallbacksAndMessages(null);
                            }
                        };
                        ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
                    }
                    loadBanner();
                }
            });
        }else{
            loadBanner();
        }
    }

    /**
     * Stops pending refreshes and clears lastShowTime, so the next refreshIfVisible loads at once
     * instead of waiting.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        lastShowTime = 0;
    }
}
