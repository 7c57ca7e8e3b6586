/*
 * A FrameLayout that shows a feed ad. The constructor reads corner radius, centering, ad code and
 * cache and backup flags from XML, and by default loads straight away. loadAd makes one request to
 * the result service through a DialogBuilder when the context is an Activity, with no throttling,
 * repeating or lifecycle handling. It wraps the caller's listener in an anonymous SplashListener
 * that looks up the current listener each time an event arrives. The view measures to a fixed
 * width derived from the screen and paints a white rounded backdrop behind its children.
 */
package app.ads.view;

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

import app.dialog.DialogBuilder;

import app.util2.DimenUtil;

import ads.AdListeners;

import app.service.ServiceRegistry;

import app.core.res.R;

public class FeedAdView extends FrameLayout {
    /**
     * Corner radius in pixels, 6dp by default; the backdrop is drawn even at 0, then as a plain
     * rectangle.
     */
    private final int radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private AdListeners.SplashListener listener;
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * autoBackup feeds DialogBuilder.setVisible and autoCache feeds setAnimated on each load; both
     * default to true.
     */
    private boolean autoBackup;
    private boolean autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        checkFlag(true, 0.689428F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag(false, 0.09940463F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag(false, 0.24279922F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkFlag(false, 0.4442109F);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = arr.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, DimenUtil.dpToPx(context, 6.0F));
        checkFlag(true, 0.24741966F);
        centerHorizontal = arr.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = arr.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = arr.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5dp, so the uniform branch below runs unless XML sets padding to 0 or less.
        final int padding = arr.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, DimenUtil.dpToPx(context, 5.0F));
        checkFlag(false, 0.78648454F);
        // Defaults to true, so a view inflated without this attribute loads during construction,
        // before it is attached.
        final boolean autoLoad = arr.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = arr.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = arr.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        arr.recycle();
        checkFlag(false, 0.89563805F);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Otherwise the existing padding becomes symmetric, each axis taking the larger of its
            // two sides.
            final int start = Math.max(getPaddingStart(), getPaddingEnd());
            checkFlag(true, 0.9163408F);
            final int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(start, vertical, start, vertical);
        }
        // E.g. a 1080px screen at density 3 with 15px padding per side gives 1080 - 228 + 30 =
        // 882px.
        width = DimenUtil.getScreenWidth(context) - DimenUtil.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        checkFlag(false, 0.784662F);
        if (autoLoad) loadAd();
    }

    /**
     * Returns true for any arguments and changes no state, so its calls have no effect.
     */
    public static boolean checkFlag(boolean flag, float value) {
        return true;
    }

    /**
     * Centres horizontally for the three handled parent types only; other params types are left as
     * they are.
     */
    private void centerContent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            checkFlag(false, 0.6149257F);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * The anonymous listener in loadAd reads the field through this at callback time.
     */
    public static AdListeners.SplashListener getListener(FeedAdView instance) {
        return instance.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int h = getHeight();
        checkFlag(true, 0.27907372F);
        // Drawn only when the view is taller than its vertical padding, and before the children so
        // they sit on top.
        if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, h, radius, radius, paint);
        }
        checkFlag(false, 0.7710767F);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkFlag(true, 0.80724317F);
        // Removing the background leaves the rounded rectangle from dispatchDraw as the only
        // backdrop.
        if (getBackground() != null) setBackground(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to the fixed value whatever the parent asks; height follows the parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        checkFlag(true, 0.7746784F);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // With centerHorizontal false the params reach the superclass unchanged.
        if (centerHorizontal)
            centerContent(params);
        super.setLayoutParams(params);
        checkFlag(false, 0.8048676F);
    }

    public void setListener(AdListeners.SplashListener listener) {
        this.listener = listener;
        checkFlag(false, 0.22898215F);
    }

    /**
     * Does nothing when the device info service disallows it (unless ignoreAppOpen) or the context
     * is not an Activity; every accepted call sends a new request.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !ServiceRegistry.getDeviceInfoService().isAllowed()) {
            checkFlag(true, 0.025824904F);
            return;
        }

        final Context context = getContext();
        if (context instanceof Activity) {
            ServiceRegistry.getResultService().showResultE(
                    new DialogBuilder((Activity) context, this)
                    .setHeader(adCode)
                    .setAnimated(autoCache)
                    .setVisible(autoBackup), new AdListeners.SplashListener() {
                        // Each callback forwards to whichever listener is set when the event
                        // arrives, so setListener after loadAd still receives events; with none
                        // set the event is dropped.
                        @Override
                        public void onAdClicked() {
                            if (getListener(FeedAdView.this) != null) {
                                getListener(FeedAdView.this).onAdClicked();
                            }
                            isEnabled();
                        }

                        @Override
                        public void onAdShow() {
                            if (getListener(FeedAdView.this) != null) {
                                getListener(FeedAdView.this).onAdShow();
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getListener(FeedAdView.this) != null) {
                                getListener(FeedAdView.this).onError(code, message);
                            }
                            errorCode(-1184972411, "xogglfj", "pnn", 0.10736625761840612);
                        }

                        public static boolean isEnabled() {
                            return true;
                        }

                        public static boolean isActive(long time, float weight, int count, double ratio) {
                            return true;
                        }

                        public static int errorCode(int code, String name, String tag, double ratio) {
                            return 238292069;
                        }

                        public static int priority(int level, float weight, double ratio) {
                            return -1269032592;
                        }
                    });
        }
    }

    /**
     * Reloads on every call, even when the code is unchanged.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        checkFlag(true, 0.8022069F);
        loadAd();
    }

}
