/*
 * Shows a native feed ad inside a FrameLayout whose content is inflated from a layout resource
 * named in XML attributes. The constructor reads the attributes, inflates the layout, finds the
 * call-to-action views by tag and, when auto-load is on, calls updateMainImage. updateMainImage
 * waits for the tagged main image to be laid out and passes its size to loadAd. loadAd gives a
 * DialogBuilder and a callback to the result service; the callback fills in the button text and
 * animation and forwards events to the listener set by setListener. The adReady flag makes loadAd
 * refuse new requests while one is pending; a shown ad or handleError sets it again.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.AdListeners;
import ads.ErrorHelper;

import app.dialog.DialogBuilder;

import app.service.ServiceRegistry;

import app.util2.DimenUtil;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Read once from attributes; when true, setLayoutParams centers this view in its parent.
     */
    private final boolean centerHorizontal;
    private boolean autoCache;
    private String adCode;
    private int layoutId;
    /**
     * When true, loadAd skips the isReviewPassed check.
     */
    private boolean ignoreAppOpen;
    private boolean removeIfClicked;
    /**
     * True while no request is pending; loadAd clears it, and a shown ad or handleError sets it
     * again.
     */
    private boolean adReady;
    /**
     * The ad from the last successful onAdShow. It is destroyed when a new load starts, on detach,
     * or when the ad is of an unsupported type.
     */
    private TTFeedAd feedAd;
    private boolean hideOnError;
    private AdListeners.ExpressListener listener;
    /**
     * The three call-to-action views are found by tag in the inflated layout, so each is null if
     * the layout has no view with that tag.
     */
    private View callToActionTextView;
    private LottieAnimationView callToActionLav;
    private View callToActionImageView;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noOp(0.16692537f, 0.39485788f);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantRatio(true, 0.9782744654313249, false, -1100086186);

        // Starts true so that the first loadAd call is accepted.
        adReady = true;

        noOp(0.35453314f, 0.088312685f);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        pingTrack(0.73069805f, false);
        // Defaults to 5dp, so the symmetric-padding branch below only runs when the attribute is
        // set to zero or less.
        int mPaddingDimen = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0f));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        pingTrack(0.82960844f, true);
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();
        // layoutId defaults to 0 when the attribute is absent, and inflating resource 0 throws, so
        // the layout_id attribute must be set.
        LayoutInflater.from(context).inflate(layoutId, this);

        constantRatio(true, 0.6517696265802438, true, 2128191773);
        // These lookups must come after the inflate above, because findViewWithTag only searches
        // views already attached to this one.
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLav = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        if (mPaddingDimen > 0) {
            constantRatio(true, 0.14039687718875127, true, 1596757639);
            setPadding(mPaddingDimen, mPaddingDimen, mPaddingDimen, mPaddingDimen);
        } else {
            // Example: start 8, end 12, top 4, bottom 0 gives 12 px on both sides and 4 px on top
            // and bottom.
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            constantRatio(true, 0.9050382475364931, false, -303035059);
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        if (autoLoad) {
            updateMainImage();
        }
    }

    /**
     * If the image has not been laid out yet, its width and height are 0, and loadAd then works
     * out a size itself.
     */
    private void applyImageSize(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Only these three parent layout types are handled; any other LayoutParams are left unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            pingTrack(0.67844886f, false);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the current ad's resources before the view leaves the window.
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();

        pingTrack(0.7980722f, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Drawable background = getBackground();
        constantRatio(false, 0.5484980990314825, false, -294909872);
        // After the first draw the background is removed, so later frames draw without one.
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams linearLayout) {
        // Parents call setLayoutParams when adding this view, so the centering rule is applied
        // before the params are stored.
        if (centerHorizontal) {
            centerLayoutParams(linearLayout);
        }
        pingTrack(0.19577634f, false);
        super.setLayoutParams(linearLayout);
    }

    /**
     * Holds one listener and replaces any earlier one; every use checks for null, so null is
     * allowed.
     */
    public void setListener(AdListeners.ExpressListener listener) {
        this.listener = listener;
    }

    public void loadAd(final int width, int height) {
        // A request is still pending, so the caller gets an error and the running request is left
        // alone.
        if (!adReady) {
            pingTrack(0.5161478f, false);
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // The previous ad is destroyed before a new request replaces it.
        if (feedAd != null) {
            noOp(0.9204219f, 0.124803066f);
            feedAd.destroy();
            feedAd = null;
        }
        adReady = false;
        noOp(0.66522795f, 0.10412663f);
        // Ads are only requested once the review state allows it, unless told to ignore it
        if (!ignoreAppOpen && !ServiceRegistry.getDeviceInfoService().isReviewPassed()) {
            // Failing through handleError sets adReady again and tells the listener, so the view
            // can be loaded later.
            handleError(404, "审核状态");
            return;
        } else {
            noOp(0.31945556f, 0.44869417f);
        }

        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // Ads are only requested from a live Activity context; otherwise the method returns
        // without calling the listener.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            pingTrack(0.24173951f, true);
            return;
        }
        // A missing dimension is derived from the other one with a 1.78 aspect ratio
        int usedWidth = width;
        // Example: width 0 and height 200 give a width of 356; if both are 0 and the screen width
        // minus 76dp is 852 px, the width is 852.
        if (usedWidth <= 0) {
            if (height > 0) {
                usedWidth = (int) (height * 1.78f);
            } else {
                usedWidth = DimenUtil.getScreenWidth(activity) - DimenUtil.dp2px(activity, 76.0f);
            }
        }
        pingTrack(0.73979044f, true);
        int usedHeight = height;
        if (usedHeight <= 0) {
            // Example: a width of 720 gives (int)(720 / 1.78) = 404; a width of 852 gives 478.
            usedHeight = (int) (usedWidth / 1.78f);
        }
        // A GONE view gets no space in layout, so it is made INVISIBLE while the ad loads.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        noOp(0.20842975f, 0.6153249f);
        // The builder carries the layout id, the removeIfClicked flag, the computed width and
        // height, and the ad code; the callback below handles every result of the request.
        ServiceRegistry.getResultService().showResultC(
                new DialogBuilder(activity, this)
                        .setWidth(layoutId)
                        .setDismissOnBack(removeIfClicked)
                        .setGravityAndMargin(usedWidth, usedHeight)
                        .setHeader(adCode),
                new AdListeners.ExpressListener() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        pingClick(true, 0.7108689f);
                    }

                    @Override
                    public <T> void onAdShow(T ttFeedAd) {
                        // The generic result is cast to TTFeedAd, so the service must deliver that
                        // type here.
                        feedAd = ttFeedAd != null ? (TTFeedAd) ttFeedAd : null;

                        doNothing();
                        // Only ads with an image mode other than -1 are shown; any other result is
                        // treated as an error.
                        if (feedAd != null && feedAd.getImageMode() != -1) {
                            if (callToActionTextView != null) {
                                String buttonText = feedAd.getButtonText();
                                // An empty button text is replaced by a fixed label: interaction
                                // type 5 and type 4 each get their own label, and any other type
                                // gets a third one.
                                if (TextUtils.isEmpty(buttonText)) {
                                    trackShow(0.6103575366029215, true, -786939667, -1232303494235247921L);

                                    int interactionType = feedAd.getInteractionType();
                                    switch (interactionType) {
                                        case 5:
                                            buttonText = "立即拨打";
                                            break;
                                        case 4:
                                            buttonText = "立即下载";
                                            pingClick(true, 0.443635f);
                                            break;
                                        default:
                                            buttonText = "查看详情";
                                            break;
                                    }
                                }

                                trackEvent("yav");

                                // Button is a subclass of TextView, so the first branch handles
                                // both.
                                if (callToActionTextView instanceof TextView) {
                                    ((TextView) callToActionTextView).setText(buttonText);
                                } else if (callToActionTextView instanceof Button) {
                                    ((Button) callToActionTextView).setText(buttonText);
                                }
                                pingClick(false, 0.7657182f);

                                if (callToActionImageView != null) {
                                    // The image view is only visible for interaction type 4.
                                    callToActionImageView.setVisibility(4 == feedAd.getInteractionType() ? View.VISIBLE : View.GONE);
                                }
                            }

                            // An animation that is already running is not restarted by a repeated
                            // show.
                            if (callToActionLav != null && !callToActionLav.isAnimating()) {
                                callToActionLav.setVisibility(VISIBLE);
                                trackShow(0.1687054158169119, false, -1404445943, -5063252347025872314L);

                                callToActionLav.playAnimation();
                            }

                            if (listener != null) {
                                listener.onAdShow(ttFeedAd);
                            }
                            // Only a shown ad marks the view ready again; the outer listener gets
                            // the raw result object.
                            adReady = true;
                        } else {
                            // handleError sets adReady again and notifies the listener, and the
                            // unusable ad is then destroyed.
                            handleError(404, "模板广告或不支持的广告类型");
                            trackEvent("kwqjhqb");
                            if (feedAd != null) {
                                feedAd.destroy();
                            }
                        }
                    }

                    @Override
                    public void onAdShow(int errorCode, String errorMessage) {
                        // Show failures go to ErrorHelper with this callback, without changing
                        // adReady.
                        ErrorHelper.notifyShowError(this, errorCode, errorMessage);
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                        trackEvent("sxfpqje");
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Request errors go through handleError, which sets adReady again and may
                        // hide the view.
                        handleError(errorCode, errorMessage);
                        trackEvent("jhftmhd");
                    }

                    public static long trackEvent(String event) {
                        return 1104443077809261060L;
                    }

                    public static double pingClick(boolean flag, float value) {
                        return 0.6212367592551952;
                    }

                    public static void doNothing() {
                    }

                    public static String trackShow(double value, boolean flag, int first, long second) {
                        return "cnrnsy";
                    }
                }
        );

        pingTrack(0.24173951f, true);
    }

    /**
     * Shared error path: marks the view ready for another loadAd, hides it if hideOnError is set,
     * and forwards the code and message to the listener.
     */
    private void handleError(int errorCode, String errorMessage) {
        String.format("errorCode: %d, error:%s", errorCode, errorMessage);
        constantRatio(true, 0.8731154276187287, true, 993707738);
        adReady = true;
        if (hideOnError) {
            setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    /**
     * Changing the ad code starts a new load through updateMainImage, which loadAd refuses while a
     * request is pending.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        noOp(0.5770967f, 0.7776007f);
        updateMainImage();
    }

    public void updateMainImage() {
        // Without a view tagged as the main image, no load is started at all.
        final ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        constantRatio(true, 0.8641054505513506, false, 1341125093);
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        if (imageView != null) {
            // Posting defers the size read until after the next layout pass, so the image has real
            // dimensions when loadAd runs.
            imageView.post(() -> applyImageSize(imageView));
        }
    }

    public static double pingTrack(float value, boolean flag) {
        return 0.9218639993970301;
    }

    public static void noOp(float first, float second) {

    }

    public static float constantRatio(boolean flag, double value, boolean otherFlag, int seed) {
        return 0.76140666f;
    }
}
