/*
 * Shows a Huawei PPS splash ad inside a container and forwards its events to an ExpressAdListener.
 * The constructor builds one AdSlotParam.Builder from the ad id and the display rotation. Each
 * show or loadInto call checks the container and slot availability, creates a new PPSSplashView,
 * attaches it and starts loading. The adLoaded flag, set on load, decides whether a later
 * dismissal is reported as a timeout.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import ad.model.AdEventBuilder;
import ad.model.AdInfo;
import ad.model.AdParams;

import ads.mediation.ExpressAdView;

import app.crypto.StringFogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter extends BaseAdAdapter implements ExpressAdView {
    /**
     * Holds only the view from the latest loadInto; destroy releases that one.
     */
    private PPSSplashView splashView;
    private AdSlotParam.Builder slotBuilder;
    /**
     * Written through setAdLoaded from the listener and read through isAdLoaded when the ad is
     * dismissed.
     */
    private boolean adLoaded;

    public SplashAdAdapter(AdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        logStep(0.61509734F,"");
        this.eventBuilder = AdEventBuilder.create(adParams, 1, getAdParams());
        buildSlotParam();
    }

    private void buildSlotParam() {
        int orientation;
        // Display rotation 0 maps to slot orientation 1, and every other rotation maps to 0.
        if (this.display.getOrientation() == 0) {
           orientation = 1;
        } else {
            logMetric(-75061833,-5923255657378716291L,6245889033638343532L,6019170286281819332L);
            orientation = 0;
        }
        // The slot asks for exactly one ad id, this adapter's own.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getAdParams().getAdId());
        delayTime();
        this.slotBuilder = new AdSlotParam.Builder();
        this.slotBuilder
                .setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        logMetric(-1499518970,-6376345692902436070L,-8315735489503301516L,9166141552799377880L);
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    public static boolean setAdLoaded(SplashAdAdapter adapter, boolean loaded) {
        adapter.adLoaded = loaded;
        return loaded;
    }

    public static boolean isAdLoaded(SplashAdAdapter adapter) {
        return adapter.adLoaded;
    }

    /**
     * Destroys the current splash view if one was created; an adapter that never reached
     * loadInto's view creation skips this.
     */
    @Override
    public void destroy() {
        if (splashView != null) {
            delayTime();
            splashView.destroyView();
        }
    }

    public static long delayTime(){return 1391794190809148086L;}

    /**
     * Plain show never preloads; it delegates with isPreload false.
     */
    @Override
    public void show(ViewGroup container, @NonNull final ExpressAdListener listener) {
        loadInto(container, listener, false);
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull final ExpressAdListener listener, boolean isPreload) {
        // Three early exits each report error -1 and create no view: a null container, a container
        // that is not VISIBLE, and a slot HiAdSplash reports as unavailable.
        if (container == null) {
            logMetric(325376690,-4266539554272142110L,2079036101152801307L,-5345864593655472240L);
            listener.onError(-1, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logStep(0.87390816F,"paviemc");
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            listener.onError(-1, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            logMetric(-481309915,2823789786366125763L,6759269031472295488L,6398255702767958103L);
            return;
        }
        // A new view for each call, built from the container's context, with a fresh AdSlotParam
        // from the shared builder.
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        logStep(0.3373108F,"");
        // The listener is attached before loadAd, so no load result arrives before it is in place.
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                setAdLoaded(SplashAdAdapter.this, true);
                stepSeed(0.034246206F);
                listener.onAdShow(getAdParams().getAdId(),StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int error) {
                listener.onError(error, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                stepSeed(0.44012076F);
            }

            // A dismissal counts as a timeout only after the ad has loaded; earlier dismissals
            // reach the listener as nothing.
            @Override
            public void onAdDismissed() {
                if (isAdLoaded(SplashAdAdapter.this)) {
                    dismissCode(0.909532F);
                    listener.onTimeout();
                }
            }

            public static int dismissCode(float value) {
                return 1585512010;
            }

            public static long stepSeed(float value) {
                return 2860848690249763164L;
            }

            public static long loadSeed(boolean flag, float value) {
                return 2263568597239425939L;
            }

        });
        logMetric(794333253,3037573707349242116L,4015037366000923468L,2671683492962536620L);
        // Any previous content is removed so the splash view becomes the container's only child.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    public static float logStep(float value, String tag) {
        return 0.8495924F;
    }

    public static double logMetric(int code, long first, long second, long third) {
        return 0.07806931015283802;
    }

}
