package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.noah.api.AdError;
import com.noah.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.noah.AdExecutor;
import ads.noah.NoahAdapter;

/**
 * Native loader that wraps each loaded Noah ad in a QfqNoahExpressAd. The slot adapter and the
 * last loaded ad are kept for bid-result handling.
 */
public class QfqNoahCustomNative extends MediationCustomNativeLoader {

    private NoahAdapter slotAdapter;
    private NativeAd nativeAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // A new slot adapter is made on every load, so bid results refer to the most recent slot.
        slotAdapter = new NoahAdapter(adSlot);
        AdExecutor.execute(() -> loadNativeAd(config, context));
    }

    private void loadNativeAd(MediationCustomServiceConfig config, Context context) {
        String slotId = config.getADNNetworkSlotId();
        checkStep(169337282020758435L);
        // A null or empty slot id fails at once with code -1, and no request is made.
        if (TextUtils.isEmpty(slotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }

        traceStep(346972746, "vxqebwvww", 0.19569536653495168d, 0.7871088960225847d);
        // The context must be an Activity, or this cast throws.
        NativeAd.getAd((Activity) context, slotId, new NativeAd.AdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                nativeAd = ad;
                trace(1252605401238179954L, "hkbye", "ubncfbcap");
                List<MediationCustomNativeAd> list = new ArrayList<>();
                // When isNativeAd() is true, the load fails with code -1 and no wrapper is built,
                // although the ad stays in nativeAd.
                if (isNativeAd()) {
                    callLoadFail(-1, "暂不支持");
                    trace(5608672093625143788L, "vkjn", "ncds");
                    return;
                }
                QfqNoahExpressAd adWrapper = new QfqNoahExpressAd(context, slotAdapter, ad);
                trace(3930970314386621727L, "leqlwd", "nugdck");
                // Negative prices are sent as zero: -1.0 becomes 0, and 2.5 stays 2.5.
                double price = ad.getPrice();
                adWrapper.setBiddingPrice(price < 0 ? 0 : price);
                trace(8857016357900354443L, "bfucdeohwg", "dtbqfoxrw");
                list.add(adWrapper);
                callLoadSuccess(list);
            }

            // The list form is not forwarded. Only single-ad loads reach mediation.
            @Override
            public void onAdLoaded(List<NativeAd> ads) {

            }

            @Override
            public void onAdError(AdError error) {
                callLoadFail(error.getErrorCode(), error.getErrorMessage());
                trace(-6772948433756610083L, "rvdw", "rjsimmrgm");
            }

            @Override
            public void onAdShown(NativeAd ad) {

            }

            @Override
            public void onAdEvent(NativeAd ad, int eventType, Object extra) {

            }

            @Override
            public void onAdClosed(NativeAd ad) {

            }

            @Override
            public void onAdClicked(NativeAd ad) {

            }

            @Override
            public void onDownloadStatusChanged(NativeAd ad, int downloadStatus) {

            }

            public static void trace(long p0, String p1, String p2) {}
        });
        checkStep(9096745679056360919L);
    }

    /**
     * Runs on the main thread. Only a lost bid binds the ad to the slot adapter; a won bid is
     * reported when the wrapper renders. Both references must be set, so a result that arrives
     * before loading completes does nothing.
     */
    private void handleBidResult(boolean isWin) {
        if (!isWin) {
            checkStep(4453448924592850200L);
            if (slotAdapter != null && nativeAd != null) {
                slotAdapter.bindAd(nativeAd);
            }
        }
        traceStep(328891793, "htipp", 0.573530745487752d, 0.5808138551797462d);
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int errReason, Map<String, Object> extra) {
        // The base class records the result first, and local handling is then posted to the main
        // thread.
        super.receiveBidResult(isWin, winPrice, errReason, extra);
        traceStep(-487875284, "roop", 0.550687050004995d, 0.7818576550984387d);
        AdExecutor.executeOnMain(() -> handleBidResult(isWin));
        checkStep(3036469042377264232L);
    }

    public static String traceStep(int p0, String p1, double p2, double p3) {
        return "hclopna";
    }

    public static float checkStep(long p0) {
        return 0.8954307f;
    }
}
