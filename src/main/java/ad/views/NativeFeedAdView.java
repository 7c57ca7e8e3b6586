/*
 * Hosts a native feed ad inside an inflated layout, set up from XML attributes for ad code,
 * layout, centering, padding and loading behavior. requestAd runs only when ignoreAppOpen is set
 * or the user status check passes, and only for a live Activity context. It makes the view take up
 * layout space, then posts to the tagged main image view so that view's measured size can be read.
 * loadAdInto passes that size, the layout id and the ad code to the display helper. Helper
 * callbacks are forwarded to the listener set by setListener, and errors hide the view.
 */
package ad.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtils2;
import app.util.UserStatusUtil;

import app.config4.StringDecoder;

import app.ad.FeedAdCallbackAdapter;

import app.reward.R;
import app.reward.BaseApplication;
import ads.display.AdDisplayHelper;

public class NativeFeedAdView extends FrameLayout {

    /**
     * Receives the error, show and load-report events forwarded from the display helper.
     */
    private FeedAdCallbackAdapter listener;
    // 是否卡片移除
    private boolean removeIfClicked;
    // 广告代码
    private String adCode;
    // 居中
    private final boolean centerHorizontal;
    // 布局id
    private int layoutId;
    // 是否忽略去广告的状态
    private boolean ignoreAppOpen;
    // 是否自己缓存
    private boolean autoCache;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = attributes.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Padding defaults to 5dp when the attribute is absent.
        int padding = attributes.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = attributes.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, R.layout.pub_native_feed_ad);
        removeIfClicked = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        attributes.recycle();

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(layoutId, this);
        // A positive value gives equal padding on all sides. Otherwise each axis takes its larger
        // side, e.g. start 4, end 8, top 2, bottom 6 become 8, 6, 8, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingX = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingY = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingX, paddingY, paddingX, paddingY);
        }
        if (autoLoad) {
            requestAd();
        }
    }

    /**
     * Centers horizontally for linear, relative and frame layout params; other param types pass
     * through unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private void loadAdInto(ImageView imageView, Activity activity) {
        // The width and height are read after the posted layout pass and become the ad's width and
        // maximum height.
        int width = imageView.getWidth();
        int maxHeight = imageView.getHeight();
        // The view stays hidden while the helper loads; the error path below keeps it hidden.
        setVisibility(View.GONE);
        AdDisplayHelper.loadNativeFeed(activity, layoutId, this, removeIfClicked, width, maxHeight, adCode, new FeedAdCallbackAdapter() {
            // Failure hides the view and passes the code and reason on to the listener.
            @Override
            public void onAdError(int code, String reason) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , code, reason);
                setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAdError(code, reason);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void reportLoad() {
                if (listener != null) {
                    listener.reportLoad();
                }
            }
        });
    }

    /**
     * After a draw, any background is cleared so it is not drawn again.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied to whatever params the parent sets, before they are stored.
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(FeedAdCallbackAdapter listener) {
        this.listener = listener;
    }

    public void requestAd() {
        // Without ignoreAppOpen, the request goes ahead only when UserStatusUtil.isPremium()
        // returns true.
        if (!ignoreAppOpen && !UserStatusUtil.isPremium()) {
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A non-Activity context or a finishing or destroyed activity leaves the view unchanged
        // and loads nothing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // INVISIBLE, unlike GONE, keeps the view in layout, so the image view gets a real size
            // before the posted task reads it.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }
            // The inflated layout must contain a view tagged with this string resource; the posted
            // call below runs on it.
            ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            //优先尝试去获取view的准确大小
            Activity finalActivity = activity;
            imageView.post(() -> {
                loadAdInto(imageView, finalActivity);
            });
        }
    }

    /**
     * A new code is used only on the next requestAd; the current ad is not reloaded.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

}
