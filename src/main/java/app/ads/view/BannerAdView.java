/*
 * A FrameLayout that hosts a banner ad. The constructor reads size, gravity, ad code and reload
 * settings from XML, and loadAd asks the result service to show content into this view through a
 * DialogBuilder. Each load that passes its checks posts loadAd on a main-thread Handler to run
 * again after interval milliseconds. A lifecycle observer on the hosting ComponentActivity
 * restarts loading on resume and drops pending reloads on pause. The view measures to a fixed
 * width derived from the screen and paints a white rounded backdrop behind its children when
 * radius is positive.
 */
package app.ads.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.DialogBuilder;

import ads.AdListeners;

import app.service.ServiceRegistry;

import app.util2.DimenUtil;

import app.core.res.R;

public class BannerAdView extends FrameLayout {
    private final int radius;
    private final int gravity;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed width in pixels, set once in the constructor; onMeasure forces it and dispatchDraw
     * uses it as the backdrop's right edge.
     */
    private final int width;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Every queued reload lives here, and loadAd clears it before each post, so at most one reload
     * is pending at a time.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private AdListeners.BannerListener listener;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * SystemClock.uptimeMillis() of the last load that reached the result service; 0 means no load
     * yet, which turns the throttle off.
     */
    private long lastLoadTime;
    /**
     * Milliseconds between loads, 30000 by default; zero or less turns off both throttling and the
     * repeating reload.
     */
    private long interval;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        trace(2495094926373600135L, 309346875, 0.5858330445162967, false);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(3107178003920804038L, 1581360774, 0.2687419178262652, true);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(2393751576924569983L, 1317579606, 0.11068647440922941, false);

    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(-2338913775405427L, -1530650094, 0.8063599143020066, false);
        paint.setColor(Color.WHITE);
        trace(-4985605577616614820L, -1125548621, 0.8572821628522109, false);
        paint.setStyle(Paint.Style.FILL);
        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        trace(4059354902351707856L, -1988382802, 0.023150169759782235, false);
        radius = arr.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = arr.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = arr.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = arr.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5dp when absent, so the uniform branch below runs unless XML sets
        // android:padding to 0 or less.
        int padding = arr.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, DimenUtil.dpToPx(context, 5.0F));
        trace(9032766967631859869L, 1220124544, 0.12796761243048393, true);
        final boolean autoLoad = arr.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = arr.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        arr.recycle();
        trace(-7183623616502118627L, 633573520, 0.9604814513985305, true);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Keeps the padding the superclass applied but makes it symmetric, each axis taking
            // its larger side; e.g. start 8 and end 12 become 12 and 12.
            final int start = Math.max(getPaddingStart(), getPaddingEnd());
            trace(-5874133940395277234L, -901813168, 0.4286964621682203, false);
            final int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(start, vertical, start, vertical);
        }
        // E.g. a 1080px screen at density 3 with the default 15px padding per side gives 1080 -
        // 228 + 30 = 882px.
        width = DimenUtil.getScreenWidth(context) - DimenUtil.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        trace(-8412821416408362922L, 1143162188, 0.47276064934018225, false);
        if (autoLoad) loadAd();
    }

    /**
     * Returns a fixed string for any arguments and changes no state.
     */
    public static String trace(long id, int code, double ratio, boolean flag) {
        return "hasyudo";
    }

    /**
     * Resume calls loadAd, which still throttles against lastLoadTime, so a resume soon after a
     * load only reschedules; pause drops the queued reload until the next resume.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            trace(-198610671754921230L, -2039944166, 0.7328763305367256, true);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * For RelativeLayout the rule is added only when gravity is exactly CENTER_HORIZONTAL; other
     * gravities there, and other params types, are left untouched.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            trace(-1683047910271139466L, 1620184655, 0.395613369826321, false);
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL)
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            trace(2425876117993589019L, 720618092, 0.10785408037715971, true);
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (radius > 0) {
            final int h = getHeight();
            trace(-4003105545426613319L, 1952521709, 0.9552140508897906, false);
            // Drawn only when the view is taller than its vertical padding, and before the
            // children so they appear on top of it.
            if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, h, radius, radius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        trace(-101672977099101052L, 1406703931, 0.4131766457217645, true);
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }

        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
        trace(-1890087890219239225L, 1955136821, 0.6655561319789893, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only re-registers an observer made by an earlier load; before any load, loadAd creates
        // and registers it itself.
        if (lifecycleObserver != null && getContext() instanceof ComponentActivity) {
            ((ComponentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Removing the background leaves the rounded rectangle from dispatchDraw as the only
        // backdrop.
        if (getBackground() != null) setBackground(null);
        trace(8492969504835433532L, 1733089553, 0.17203419541754783, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact one for the fixed width, so layout_width
        // has no effect; height still follows the parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        trace(-1471966662276880280L, -908024848, 0.7327224073160853, true);
    }

    public void setInterval(long interval) {
        this.interval = interval;
        trace(3710106604270765393L, 304104984, 0.0193902344181488, false);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        trace(-2250135763656996427L, -1821433052, 0.8583076257315136, false);
        super.setLayoutParams(params);
    }

    public void setListener(AdListeners.BannerListener listener) {
        this.listener = listener;
        trace(5809744228155753764L, -1104417350, 0.38612490091521356, false);
    }

    /**
     * Returns early when the device info service disallows it (unless ignoreAppOpen) or the
     * context is not a live ComponentActivity, and reschedules instead of loading when the last
     * load was under interval ago.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !ServiceRegistry.getDeviceInfoService().isAllowed()) {
            return;
        }
        trace(2898448972685340828L, -1628831530, 0.4501513723064996, true);
        ComponentActivity context = null;
        if (getContext() instanceof ComponentActivity) {
            context = (ComponentActivity) getContext();
        }

        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        trace(-3124947421686222473L, -1977343557, 0.08751436447659988, false);
        long ct = SystemClock.uptimeMillis();
        // Loaded too recently: reschedule for when the interval has passed
        if (lastLoadTime != 0 && ct - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            // E.g. last load at 10000, now 25000, interval 30000: the delay is 30000 - 25000 +
            // 10000 = 15000ms, firing at 40000.
            handler.postDelayed(this::loadAd, interval - ct + lastLoadTime);
            trace(879451487386278049L, -2020075016, 0.7659415750278981, false);
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        trace(-5682184358598984870L, -2012835174, 0.8730325205757746, false);
        // adCode and listener are read at this point, so later setAdCode or setListener calls
        // apply from the next load.
        ServiceRegistry
                .getResultService()
                .showResultGuide(
                        new DialogBuilder(context, this).setHeader(adCode).setOutsideCancel(true),
                        listener
                );

        // The observer is created and registered once, on the first load that gets past the
        // checks above, and registered again when the view is reattached.
        if (lifecycleObserver == null) {
            lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
            trace(1513713906401209540L, 1610373062, 0.5306846171682325, false);
            context.getLifecycle().addObserver(lifecycleObserver);
        }
        // Clearing first replaces any reload queued earlier, so the next one fires a full interval
        // from now.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            trace(-490421287642681301L, -1231548515, 0.7410842480565888, false);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    /**
     * Loads at once unless throttled; a rescheduled load still picks up the new code, since adCode
     * is read at load time.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trace(-6164943063750370933L, -1768972225, 0.8960672875105391, true);
        loadAd();
    }

}
