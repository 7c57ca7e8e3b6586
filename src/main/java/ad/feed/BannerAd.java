/*
 * Wraps one banner placement as an ExpressAdView: the constructor fixes the request for the
 * placement's ad id, and each show or loadInto call checks the target container, builds a fresh
 * BannerView from that request and relays its events to the caller's ExpressAdListener. The loaded
 * view replaces whatever the container held. The bannerView field holds the view from the most
 * recent load, which both destroy and the price lookup in onAdShow use.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.model.AdEventBuilder;
import ad.model.AdInfo;
import ad.model.AdParams;

import ads.mediation.ExpressAdView;

import app.crypto.StringFogHelper;

import adview.BannerView;
import adview.FileHelper;

import adrequest.AdError;
import adrequest.BannerRequest;

public class BannerAd extends BaseAdAdapter implements ExpressAdView {
    private BannerView bannerView;
    private BannerRequest adRequest;

    /**
     * Creates the event builder with type 1 and builds the request here, so every later load
     * reuses one BannerRequest instead of rebuilding it.
     */
    public BannerAd(AdParams adParams, AdInfo adIdInfo, Activity activity) {
        super(adParams, adIdInfo, activity, false);
        resetState();
        eventBuilder = AdEventBuilder.create(adParams, 1, getAdInfo());
        loadRequest();
    }

    private void loadRequest() {
        String posId = getAdInfo().getAdId();
        logMessage("");

        // The placement id comes from the AdInfo given to the constructor; the request gets a 5000
        // timeout, a back URL pair and asks for a single ad.
        BannerRequest.Builder builder = new BannerRequest.Builder(posId);
        builder.setTimeout(5000);

        String backUri = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        computeScale(1996770611, 0.012412369F, 0.8465875775529975);
        String backCacheUri = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUri, backCacheUri);
        builder.setBackUrl(backUrlInfo);

        builder.setCount(1);

        adRequest = builder.build();

        logMessage("");
    }

    /**
     * Does nothing until a load has created a view; the field is not cleared afterwards, so the
     * view stays reachable after it is destroyed.
     */
    @Override
    public void destroy() {
        if (bannerView != null) {
            resetState();
            bannerView.destroy();
        }
    }

    /**
     * show always loads with fetchOnly set to false.
     */
    @Override
    public void show(ViewGroup bannerContainer, @NonNull ExpressAdListener listener) {
        loadInto(bannerContainer, listener, false);
        computeScale(701575607, 0.6071802F, 0.14091109719626127);
    }

    @Override
    public void loadInto(ViewGroup bannerContainer, @NonNull ExpressAdListener listener, boolean fetchOnly) {
        // A null container fails with code 2100 before any view is made, leaving bannerView as it
        // was.
        if (bannerContainer == null) {
            resetState();
            String msg = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            listener.onError(2100, msg);
            return;
        }
        resetState();

        // A container that is INVISIBLE or GONE fails with the same code 2100, so a listener
        // cannot tell it from a null container by code alone.
        if (bannerContainer.getVisibility() != View.VISIBLE) {
            String msg = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            listener.onError(2100, msg);
            computeScale(-2029154308, 0.013457954F, 0.9515170913514974);
            return;
        }

        // A new BannerView is made on every call and stored in the field, replacing the reference
        // to any earlier one.
        bannerView = new BannerView(getActivity(), new FileHelper() {
            @Override
            public void onAdLoaded(@NonNull View view) {
                // Clearing the container before adding keeps at most one banner in it across
                // repeated loads.
                bannerContainer.removeAllViews();
                markAction(0.45804882F);
                bannerContainer.addView(view);
            }

            public static void markAction(float v) {
            }

            @Override
            public void onAdShow() {
                // Reads the price from the field, meaning the view of the most recent load, and
                // turns it into text by string concatenation.
                listener.onAdShow(getAdInfo().getAdId(), "" + bannerView.getPrice());
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                tagFor(0.5151554F, 0.08198172F, 7433361647277171090L);
            }

            public static String tagFor(float v, float v1, long c) {
                return "";
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                tagFor(0.70917463F, 0.06094545F, 113017395137482127L);
            }

            @Override
            public void onAdError(@NonNull AdError adError) {
                // The SDK's own error code and message pass to the listener unchanged, unlike the
                // local 2100 failures above.
                int code = adError.getCode();
                String message = adError.getMessage();
                listener.onError(code, message);
                markAction(0.56168586F);
            }
        }, adRequest);

        logEvent("", false, -3763377868868053067L, "");
        bannerView.show();
    }

    public static void logEvent(String paramA, boolean paramB, long paramC, String paramD) {
    }

    public static int logMessage(String text) {
        return -787374136;
    }

    /**
     * Gives other code the current view, which is null until a call has passed both container
     * checks.
     */
    public static BannerView getBannerView(BannerAd bannerAd) {
        return bannerAd.bannerView;
    }

    public static float computeScale(int amount, float ratio, double exponent) {
        return 0.42856008F;
    }

    public static void resetState() {
    }

    public static double measureRatio(String message, double value) {
        return 0.8473196752704274;
    }
}
