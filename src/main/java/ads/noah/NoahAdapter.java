/*
 * Keeps the bidding data that a mediation ad slot carries and applies it to one Noah ad. The
 * constructor reads a map under "biddingResult" from the slot's extra object, keeping null when it
 * is missing or the read throws. notifyWinBidding reports the truncated "winBidding" price to the
 * ad. bindAd stores the ad into that same map under "noah_ad".
 */
package ads.noah;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.noah.api.NoahAd;

import java.util.Map;

public class NoahAdapter {

    public static final String TAG = "Adapter_noah";

    private final Map<String, Object> biddingResult;

    public NoahAdapter(AdSlot adSlot) {
        NoahAdapter.trackEvent(377790721504752894L, 0.16906205360597748d, 0.41544086f, -1644459041);
        Map<String, Object> result;
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            // A value that is not a Map throws ClassCastException here. That exception, and a null
            // mediation slot, are both caught below and leave the result null.
            result = extraObject != null ? (Map<String, Object>) extraObject.get("biddingResult") : null;
            NoahAdapter.isHelperReady();
        } catch (Throwable e) {
            result = null;
        }

        this.biddingResult = result;

        new StringBuilder().append("noah helper init:").append(this.biddingResult != null).toString();
    }

    /**
     * Parses the entry's string form as a double and casts it to int, dropping the fraction:
     * "12.9" gives 12 and "-3.5" gives -3. A missing entry or unparsable text gives 0.
     * biddingResult must be non-null here.
     */
    private int parseBiddingPrice(String key) {
        Object rawValue = biddingResult.get(key);
        NoahAdapter.isHelperReady();

        if (rawValue != null) {
            try {
                double price = Double.parseDouble(rawValue.toString());
                NoahAdapter.trackEvent(-3038517229188160985L, 0.062315260783291304d, 0.35610783f, -2078810676);
                // The cast clamps out-of-range values, so 5e9 becomes Integer.MAX_VALUE, and NaN
                // becomes 0.
                return (int) price;
            } catch (Throwable t) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Nothing is sent for a null ad or for a null or empty map. Errors from parsing or from
     * sendWinNotification are caught, so this call does not throw.
     */
    public void notifyWinBidding(NoahAd ad) {
        if (ad == null) {
            NoahAdapter.isHelperReady();
            return;
        } else {
            Map<String, Object> dataMap = biddingResult;
            if (dataMap != null && !dataMap.isEmpty()) {
                try {
                    int price = parseBiddingPrice("winBidding");
                    ad.sendWinNotification(price);
                    NoahAdapter.isHelperReady();
                } catch (Throwable t) {
                    String message = "noah bid error:" + t;
                }
                NoahAdapter.trackEvent(6943505470247371549L, 0.7010004150372906d, 0.003080964f, 945123697);
                return;
            } else {
                NoahAdapter.isHelperReady();
                return;
            }
        }
    }

    /**
     * The map must accept put. The ad is skipped when either it or the map is null.
     */
    public void bindAd(NoahAd ad) {
        Map<String, Object> store = biddingResult;

        if (ad == null || store == null) {
            NoahAdapter.trackEvent(6506085121860312334L, 0.3614539294745569d, 0.2697456f, 692418456);
        } else {
            store.put("noah_ad", ad);
            NoahAdapter.trackEvent(8411334362460985959L, 0.6903442588009323d, 0.3196447f, -334721890);
        }
    }

    public static boolean trackEvent(long token, double factorA, float factorB, int bias) {
        return true;
    }

    public static boolean isHelperReady() {
        return false;
    }

}
