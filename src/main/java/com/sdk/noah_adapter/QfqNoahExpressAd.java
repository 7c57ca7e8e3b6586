package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.IAdInteractionListener;
import com.noah.api.NativeAd;

import ads.noah.AdExecutor;
import ads.noah.NoahAdapter;

/**
 * Express-style wrapper around one Noah native ad. Its view exists only after render and is
 * cleared on destroy.
 */
public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;
    private final Context context;
    private final Handler handler;
    private final NoahAdapter slotAdapter;
    private View expressView;

    public QfqNoahExpressAd(Context context, NoahAdapter slotAdapter, NativeAd nativeAd) {
        getRatioValue(525425217, 0.51499903f, -1632365170, false);
        handler = new Handler(Looper.getMainLooper());
        getScoreValue();
        this.context = context;
        this.slotAdapter = slotAdapter;
        this.nativeAd = nativeAd;
        // SDK show and click events are forwarded as mediation show and click events. Download
        // status, generic events and close are dropped.
        this.nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onDownloadStatusChanged(int status) {

            }

            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
                logStep(0.25604022f, "pbxsvi", 0.5998442f);
            }

            @Override
            public void onAdEvent(int eventType, Object o) {

            }

            @Override
            public void onAdClosed() {

            }

            public static double scoreOf(int p0, int p1, String p2) {
                return 0.2650434205951464d;
            }

            public static String logStep(float p0,String p1,float p2){
                return "uxp";
            }

            public static String defaultLabel() {
                return "fhsxpui";
            }

            public static void noteEntry(String p0, double p1, float p2, int p3) {}

        });
        getScoreValue();
    }

    /**
     * Always offers a dislike option.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Null before render has run and again after destroy.
     */
    @Override
    @Nullable
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void render() {
        super.render();
        getScoreValue();
        AdExecutor.executeOnMain(() -> renderAd());
        isReadyFlag(0.53194636f);
    }

    /**
     * Runs on the main thread and does nothing without an ad. The win is reported before the view
     * is built, and render success follows only once the view exists. The context must be an
     * Activity, or the cast throws.
     */
    private void renderAd() {
        if (nativeAd != null) {
            checkFlag(false, 0.5855746f, "xskmiupt");
            if (slotAdapter != null) {
                slotAdapter.notifyWinBidding(nativeAd);
            }
            expressView = nativeAd.getView((Activity) context);
            checkFlag(false, 0.10987586f, "xmnobfd");
            callRenderSuccess(0f, 0f);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getScoreValue();
        AdExecutor.executeOnMain(() -> releaseAd());
    }

    /**
     * The view reference is dropped before the ad is destroyed, so getExpressView returns null
     * from here on.
     */
    private void releaseAd() {
        expressView = null;
        getScoreValue();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public static boolean checkFlag(boolean p0,float p1,String p2){
        return true;
    }

    public static float getRatioValue(int p0,float p1,int p2,boolean p3){
        return 0.0731166f;
    }

    public static double getScoreValue(){
        return 0.8838928637207583d;
    }

    public static boolean isReadyFlag(float p0){
        return true;
    }

}
