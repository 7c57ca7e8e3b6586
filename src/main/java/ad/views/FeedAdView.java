/*
 * Acts as a container for a feed ad. Its width is fixed to the screen width minus 76dp plus its
 * horizontal padding, and a white rounded rectangle is drawn behind its children whenever there is
 * content. XML attributes set the corner radius, centering, ad code, padding and the load, cache
 * and backup flags. loadAd passes a request naming this view as the container to
 * AdDisplayHelper.showFeedAd, and the ad callbacks are forwarded to whichever listener is set when
 * they arrive. When the parent applies layout params, the view can rewrite them so that it is
 * horizontally centered.
 */
package ad.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.UserStatusUtil;
import app.util.ScreenUtils2;

import ads.mediation.BannerAdCallback;

import app.ad.AdRequest;

import app.reward.R;

import ads.display.AdDisplayHelper;

import app.ad.AdListenerAdapter;

/**
 * 信息流广告容器，绘制白色圆角背景并按配置加载广告.
 */
public class FeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private final Paint paint;
    private final int radius;
    private final int adWidth;
    /**
     * Read at callback time, not at load time. A listener set after loadAd but before a callback
     * still receives that callback.
     */
    private BannerAdCallback.BannerAdListener listener;
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * Used as the request title in loadAd. It is null when the attribute is absent and no setter
     * has run.
     */
    private String adCode;
    private boolean ignoreAppOpen;


    public FeedAdView(@NonNull Context context) {
        this(context, null);
        getRatio(true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace("");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getRatio(true);
    }

    /**
     * Runs the whole setup, and with qfq_auto_load at its default of true it also loads the ad.
     * That load starts before any caller can run setListener.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getKeyId();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        getRatio(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        //解析配置的参数.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        getKeyId();
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius,
                ScreenUtils2.dpToPx(context, 6f));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);

        //配置的参数，下面是属性相关的.
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Defaults to 5dp, so the else branch below runs only when the attribute is explicitly 0
        // or less.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                ScreenUtils2.dpToPx(context, 5f));
        getKeyId();
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();
        getRatio(true);

        //设置padding.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric. With paddingStart 8 and paddingEnd 4, both sides become
            // 8, and top and bottom are treated the same way.
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            computeSeed(0.3701747376722795, true, 4753136991747847813L);
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        //这里计算一下最大宽度.
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();
        computeSeed(0.8600851281011427, false, -1816047479882007267L);

        //自动加载.
        if (autoLoad) {
            loadAd();
        }
        checkSimple(1529603122);
    }

    /**
     * 根据父容器的布局参数类型, 调整自身布局参数为水平居中.
     */
    private void applyCenterLayout(ViewGroup.LayoutParams layoutParams) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are changed. Any other params
        // type is passed on untouched.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            checkSimple(-1614802346);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            // This overwrites any gravity that was already set on the params.
            params.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            trace("");
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 内容高度大于0时，绘制白色圆角背景.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        checkSimple(1787620767);
        // Compares the height left inside the padding. A container 30 px tall with 15 px padding
        // at top and bottom has 0 left, so no background is drawn while it is empty.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {//布局高度不为0.
            // Drawn before super.dispatchDraw so the children paint over it. The width is adWidth,
            // which matches the width that onMeasure forces.
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
        getKeyId();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getKeyId();
        //去掉背景.
        if (getBackground() != null) {
            this.setBackground(null);
        }
        trace("");
    }

    /**
     * 宽度固定为adWidth，高度按父布局的约束测量.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width constraint and always measures exactly adWidth wide. Only the
        // height follows the parent spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are adjusted before super.setLayoutParams, so the parent lays the view out
        // with the centering already applied.
        if (centerHorizontal) {
            //调整布局，居中对齐.
            trace("");
            applyCenterLayout(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置广告监听器.
     */
    public void setListener(BannerAdCallback.BannerAdListener listener) {
        this.listener = listener;
        getKeyId();
    }

    public void loadAd() {
        // Returns early unless qfq_ignore_app_open is set or UserStatusUtil.isPremium() returns
        // true.
        if (!ignoreAppOpen && !UserStatusUtil.isPremium()) {
            getRatio(false);
            return;
        }
        //上下文判空，并请求封装.
        Context context = this.getContext();
        // With a context that is not an Activity, no request is made and nothing is reported to
        // the listener.
        if (context instanceof Activity) {
            checkSimple(511052119);
            // The fields are read at call time, so values set by the setters below apply to the
            // next load.
            AdRequest request = new AdRequest()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setLooping(autoCache)
                    .setSkippable(autoBackup);
            //调用封装.
            AdDisplayHelper.showFeedAd((Activity) context, request, new AdListenerAdapter() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    resetState();
                    // Looked up again on each callback, because the listener may still be null or
                    // may have changed since the load began.
                    if (FeedAdView.getListener(FeedAdView.this) != null) {
                        FeedAdView.getListener(FeedAdView.this).onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    resetState();
                    if (FeedAdView.getListener(FeedAdView.this) != null) {
                        FeedAdView.getListener(FeedAdView.this).onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    resetState();
                    if (FeedAdView.getListener(FeedAdView.this) != null) {
                        FeedAdView.getListener(FeedAdView.this).onError(code, message);
                    }
                }

                public void resetState() {
                }
            });
        }
        computeSeed(0.9773820349886329, true, 1666466616393849982L);
    }

    /**
     * @param adCode    广告位.
     * @param autoCache 是否自动缓存.
     */
    public void loadAdWithCache(String adCode, boolean autoCache) {
        // Updates the ad code and cache flag, then starts a new load. Each call issues a fresh
        // request.
        this.autoCache = autoCache;
        checkSimple(579657666);
        this.adCode = adCode;
        loadAd();
    }

    public void setAdCodeAndLoad(String adCode) {
        this.adCode = adCode;
        loadAd();
        checkSimple(482412947);
    }

    public static int getKeyId() {
        return 780834391;
    }

    public static boolean checkSimple(int _id) {
        return false;
    }

    public static void trace(String f) {
    }

    public static float getRatio(boolean f) {
        return 0.68272495f;
    }

    public static long computeSeed(double a, boolean r, long t) {
        return 7479576679760196959l;
    }

    /**
     * Lets the anonymous callback class read the current listener field.
     */
    public static BannerAdCallback.BannerAdListener getListener(FeedAdView view) {
        return view.listener;
    }
}
