/*
 * Collects the winning and runner-up bid prices of a mediated ad and, when the ad loses, sends
 * loss notices to the network ad objects stored in its parameter map. getInstance keeps one
 * tracker per ad holder, keyed by the holder's toString, in a static map. update fills the
 * parameter map with the winner's eCPM and source SDK and the best competing bid, and callers
 * reach the same map through getParams. reportLoss notifies up to three kinds of ad object, one
 * through IBidding and two by reflection, then drops the tracker from the static map and clears
 * its parameters.
 */
package ad.factory;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import ad.feed.AdHolder;
import ad.loader2.EmptyChecker;
import ad.model.AdConfigResponse;
import app.AdSdkManager;
import app.crypto.StringFogHelper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BidEcpmTracker {
    /**
     * Trackers by ad holder key. Entries are removed only in reportLoss, so a holder that never
     * reports a loss stays here.
     */
    private static final Map<String, BidEcpmTracker> instances = new HashMap<>();
    private static final Random random = new Random();
    /**
     * Written by update with price and SDK entries and read by reportLoss for the ad objects
     * stored under other keys. getParams returns this same map, not a copy.
     */
    private final Map<String, Object> params = new HashMap<>();
    private final String key;
    public static final String TEXT = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    private String sdkName;
    /**
     * Last winner price. update may raise it to a higher same-slot entry, and reportLoss may
     * overwrite it with the real price.
     */
    private double ecpm;
    /**
     * Taken from getReqBiddingType; reportLoss checks it only for the values 1 and 2.
     */
    private int biddingType;

    private BidEcpmTracker(String key) {
        this.key = key;
    }

    /**
     * Prefers the custom SDK name when it is non-empty, otherwise uses the plain SDK name; a null
     * info gives null.
     */
    private String resolveSdkName(MediationAdEcpmInfo ecpmInfo) {
        String sdkName = null;
        if (ecpmInfo != null) {
            String customSdkName = ecpmInfo.getCustomSdkName();
            if (!TextUtils.isEmpty(customSdkName)) {
                sdkName = customSdkName;
            } else {
                sdkName = ecpmInfo.getSdkName();
            }
        }
        return sdkName;
    }

    /**
     * Any parse failure, including a null string, yields 0.0 instead of throwing: "12.5" gives
     * 12.5, while "abc" gives 0.0.
     */
    private double parseEcpm(String ecpmStr) {
        double ecpm = 0.0;
        try {
            ecpm = Double.parseDouble(ecpmStr);
        } catch (Throwable t) {
        }
        return ecpm;
    }

    // On odd barrels, moves the price a random 50-99% of the way up to the stored eCPM.
    private double adjustEcpm(double originalEcpm) {
        double adjustedEcpm = originalEcpm;
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            String barrel = config.getBarrel();
            try {
                String day = barrel.replaceAll(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "");
                if (Integer.parseInt(day) % 2 == 1) {
                    if (ecpm > originalEcpm) {
                        int percent = random.nextInt(50) + 50;
                        adjustedEcpm = originalEcpm + (ecpm - originalEcpm) * percent / 100;
                    }
                }
            } catch (Throwable t) {
            }
        }
        return adjustedEcpm;
    }

    /**
     * A null holder gets a fresh tracker that is not stored in instances. Two holders whose
     * toString values are equal share one tracker.
     */
    public static BidEcpmTracker getInstance(AdHolder<?> ad) {
        if (ad == null) {
            return new BidEcpmTracker(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            String key = ad.toString();
            BidEcpmTracker tracker = instances.get(key);
            if (tracker == null) {
                tracker = new BidEcpmTracker(key);
                instances.put(key, tracker);
            }
            return tracker;
        }
    }

    /**
     * Win eCPM is truncated to an int, so 87.9 becomes 87. Two SDK names get adn type 1; every
     * other non-null name gets type 2 plus an adn name. With a null sdkName, only the win eCPM is
     * set.
     */
    private AdExposureFailedReason buildExposureFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm((int) ecpm);
        String sdk = sdkName;
        if (sdk != null) {
            if (sdk.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                    || sdk.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(1);
            } else if (sdk.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                    || sdk.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } else if (sdk.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } else if (sdk.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                    || sdk.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } else {
                reason.setAdnType(2);
                reason.setAdnName(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return reason;
    }

    /**
     * Starts at the object's own class and moves up one superclass after each failed lookup.
     * getMethod finds only public methods. Returns null when the object is null or nothing
     * matches, and reportLoss catches the resulting failure.
     */
    public static Method findMethod(Object object, String name, Class<?>... parameterTypes) {
        Method method = null;
        if (object != null) {
            Class clz = object.getClass();
            while (clz != null) {
                try {
                    Method found = clz.getMethod(name, parameterTypes);
                    found.setAccessible(true);
                    method = found;
                    break;
                } catch (Throwable t) {
                    clz = clz.getSuperclass();
                }
            }
        }
        return method;
    }

    /**
     * The first list entry is the competitor, unless it has the winner's slot id; then it counts
     * as the winner. Its price raises ecpm if higher, and the second entry, or 0.0 with a null
     * SDK, becomes the competitor. Example: winner slot A at "10", list [A "12", B "8"] gives ecpm
     * 12 and competitor 8 from B.
     */
    public void update(MediationAdEcpmInfo adInfo, List<MediationAdEcpmInfo> ecpmInfos) {
        String groupId = null;
        if (adInfo != null) {
            groupId = adInfo.getSlotId();
            ecpm = parseEcpm(adInfo.getEcpm());
            sdkName = resolveSdkName(adInfo);
            biddingType = adInfo.getReqBiddingType();
        }
        // Always 0.0; used as the competitor price when the list holds only the winner's own
        // entry.
        double power = 0.0;
        if (ecpmInfos != null && !ecpmInfos.isEmpty()) {
            MediationAdEcpmInfo candidateInfo = ecpmInfos.get(0);
            if (candidateInfo != null) {
                String candidateGroupId = candidateInfo.getSlotId();
                double candidateEcpm = parseEcpm(candidateInfo.getEcpm());
                String candidateSdkName = resolveSdkName(candidateInfo);
                if (TextUtils.equals(groupId, candidateGroupId)) {
                    ecpm = Math.max(ecpm, candidateEcpm);
                    if (ecpmInfos.size() > 1) {
                        candidateInfo = ecpmInfos.get(1);
                        candidateEcpm = parseEcpm(candidateInfo.getEcpm());
                        candidateSdkName = resolveSdkName(candidateInfo);
                    } else {
                        candidateEcpm = power;
                        candidateSdkName = null;
                    }
                }
                // Competitor entries are written only when the list has a non-null first entry;
                // otherwise values from an earlier call stay in params.
                params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), String.valueOf(candidateEcpm));
                params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), candidateSdkName);
            }
        }
        // Winner entries are always written. When adInfo is null, they repeat the previous ecpm
        // and sdkName.
        params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), sdkName);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * A non-empty realEcpm replaces the stored price before any notice is built, so every notice
     * carries it.
     */
    public void reportLoss(String realEcpm) {
        if (!TextUtils.isEmpty(realEcpm)) {
            ecpm = parseEcpm(realEcpm);
        }
        Object bidding = params.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (bidding instanceof IBidding) {
            // Loss notice holds a fixed 1 and the price as an int. The third entry depends on
            // sdkName and, for two names, on whether biddingType is 1 or 2.
            Map<String, Object> lossInfo = new HashMap<>();
            lossInfo.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 1);
            lossInfo.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), (int) ecpm);
            if (TextUtils.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), sdkName) ||
                    TextUtils.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), sdkName)) {
                if (biddingType == 1 || biddingType == 2) {
                    lossInfo.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    lossInfo.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                lossInfo.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            ((IBidding) bidding).sendLossNotification(lossInfo);
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        Object ksAd = params.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (ksAd != null) {
            try {
                // Looks only at methods declared on the object's exact class, then calls the
                // method with 2 and the built reason. Any failure is swallowed.
                Method exposureFailedMethod = ksAd.getClass().getDeclaredMethod(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), int.class,
                        AdExposureFailedReason.class);
                AdExposureFailedReason reason = buildExposureFailedReason();
                exposureFailedMethod.invoke(ksAd, 2, reason);
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) +
                        EmptyChecker.formatReason(reason);
            } catch (Throwable t) {
            }
        }

        Object otherAd = params.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (otherAd != null) {
            try {
                // Called with the price as an int and 1. A missing method or a failed call is
                // swallowed.
                Method lossMethod = findMethod(otherAd, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), int.class, int.class);
                lossMethod.invoke(otherAd, (int) ecpm, 1);
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            } catch (Throwable t) {
            }
        }
        // Cleanup runs whether or not any notice succeeded. A later getInstance for this holder
        // creates a new tracker.
        instances.remove(key);
        params.clear();
    }

    /**
     * Returns an empty string for any argument.
     */
    public static String toBlank(String text) {
        return "";
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static float fixedRatio(int first, double value, int second) {
        return 0.82309663F;
    }

    public static double fixedWeight(int value) {
        return 0.6322093486910604;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean alwaysTrue(int first, String text, float value, int second) {
        return true;
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
