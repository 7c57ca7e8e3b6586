/*
 * Builds the ad adapter object for each ad format (banner, express, full-screen, native, splash,
 * video and two kinds of reward ad) from the ad unit chosen for a request. The load methods pick
 * an AdInfo through AdUnitPicker, either by the request's ad code with an index, by a position
 * (scene) or from a switch unit. They then hand it to a create method. Each create method checks,
 * in order, for a non-null activity, isSdkReady, the RewardManager flags and
 * DeviceInfoUtils.hasAdId, then maps the unit's channel string to a concrete adapter class. A null
 * result means a check failed or no channel matched; the record helpers only return constants that
 * every caller discards.
 */
package ad.factory;

import android.app.Activity;

import ad.model.AdInfo;
import ad.model.AdParams;

import ads.mediation.PreferenceStore;
import ads.mediation.BannerAdCallback;
import ads.mediation.ExpressAdView;
import ads.mediation.FullScreenAdController;
import ads.mediation.InterstitialAdController;
import ads.mediation.NativeAdController;
import ads.mediation.RewardAdHandler;
import ad.mediation.RewardManager;
import ads.mediation.RewardAdCallback;
import ads.mediation.SplashAdController;
import ads.mediation.VideoAdCallback;

import ad.feed.ActivityAdLoader;
import ad.feed.AdViewImpl;
import ad.feed.AnythinkSplashAdapter;
import ad.feed.BannerAd;
import ad.feed.BannerAdImpl;
import ad.feed.BannerAdImplSimple;
import ad.feed.AnythinkRewardVideoAdapter;
import ad.feed.CsjSplashAdapter;
import ad.feed.EmbeddedAdImpl;
import ad.feed.FeedAdAdapter;
import ad.feed.FullScreenVideoPresenter;
import ad.feed.InterstitialAdapter;
import ad.feed.NativeAdAdapter;
import ad.feed.RewardVideoAdImpl;
import ad.feed.RewardVideoAdapter;
import ad.feed.SplashAdAdapter;
import ad.feed.TtFeedAdapter;
import ad.feed.VideoAdAdapter;

import ad.loader2.AdUnitPicker;
import ad.loader2.ChannelPolicy;
import ad.loader2.DeviceInfoUtils;

import app.AdSdkManager;
import app.crypto.StringFogHelper;

/**
 * 广告工厂类。
 * <p>
 * Factory for creating ad adapters for each ad type, picked by the ad unit's channel.
 */
public class AdFactory {

    /** No-op stub. */
    public static long recordTick() {
        // Every call site in this class ignores the returned value, so the constant has no effect
        // on which adapter is built.
        return 7254811939264562144L;
    }

    /** No-op stub. */
    public static String recordLabel(double scale, String mode, float count, long startTimeMs) {
        // Its result is discarded at every call site, so the arguments and the empty return change
        // nothing.
        return "";
    }

    /** No-op stub. */
    public static long recordEvent(String mode, int seed) {
        // Callers discard the result, so the mode and seed arguments do not influence ad
        // selection.
        return 3068427566762888253L;
    }

    /** No-op stub. */
    public static long recordDelay(double scale, int seed, boolean success) {
        // Called only for its return value, which every caller drops.
        return 2185499663642663030L;
    }

    /**
     * Index 0 here matches the index loadSwitchBannerAd passes to loadSwitchUnit, so both banner
     * paths end in createBannerAd; the activity, SDK and unit checks all happen there.
     */
    public static BannerAdCallback loadBannerAd(AdParams adParams, Activity activity) {
        return createBannerAd(adParams, AdUnitPicker.loadAdUnitWithFallback(adParams.getAdCode(), 0), activity);
    }

    /**
     * Resolves a unit with index 7 and builds the reward handler; the activity and SDK checks are
     * repeated here so no unit lookup happens when either fails.
     */
    public static RewardAdCallback loadRewardAd(AdParams adParams, Activity activity) {
        // Stays null unless the channel policy check below rejects the unit's channel.
        String customChannelId = null;
        RewardAdCallback rewardAdHandler = null;
        if (activity == null) {
            recordDelay(0.24014252906983768, 1859439157, true);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        recordTick();
        AdInfo adInfo = AdUnitPicker.loadAdUnitWithFallback(adParams.getAdCode(), 7);
        recordEvent("", -156255373);

        if (DeviceInfoUtils.hasAdId(adInfo)) {
            recordDelay(0.9851548412810393, -1168446624, false);

            // When the policy rejects the channel, pickChannel derives a replacement id from the
            // unit's channel name, and that id is passed as the third argument of
            // createRewardAdHandler.
            if (!ChannelPolicy.isChannelAllowed()) {
                String channelName = adInfo.getChannel();
                customChannelId = AdUnitPicker.pickChannel(channelName);
            }

            recordEvent("", -151997782);
            // If hasAdId rejects the unit, this is skipped and the method returns the initial
            // null.
            rewardAdHandler = createRewardAdHandler(adInfo, adParams, customChannelId, activity);
        }

        recordLabel(0.5715635779736685, "", 0.510171F, 6190510118656440385L);
        return rewardAdHandler;
    }

    public static PreferenceStore createAdSdk(Activity activity) {
        return new ActivityAdLoader(activity);
    }

    /**
     * Same as loadRewardAd, but the unit comes from the position named by scene instead of the
     * ad-code fallback, and the channel policy step is absent.
     */
    public static RewardAdCallback loadRewardAdForScene(AdParams adParams, String
            scene, Activity activity) {
        RewardAdCallback rewardAdHandler = null;
        if (activity == null) {
            recordTick();
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        recordTick();
        // An empty scene returns null before any unit lookup, so no position query runs with a
        // blank key.
        if (DeviceInfoUtils.isEmptyString(scene)) {
            return null;
        }

        recordEvent("", -1417610300);
        AdInfo adInfo = AdUnitPicker.loadUnitForPosition(adParams.getAdCode(), scene, 7);

        if (DeviceInfoUtils.hasAdId(adInfo)) {
            recordTick();
            // The third argument is null here, unlike the replacement channel id that loadRewardAd
            // may pass.
            rewardAdHandler = createRewardAdHandler(adInfo, adParams, null, activity);
        }

        recordEvent("", -1918407422);
        return rewardAdHandler;
    }

    /**
     * Only one channel yields an adapter: a unit on that channel becomes a
     * FullScreenVideoPresenter with its boolean flag set to true, and any other unit returns null.
     */
    public static RewardAdCallback createRewardAdHandler(AdInfo adInfo, AdParams
            adParams, String scene, Activity activity) {
        if (activity == null) {
            recordEvent("", -1173055200);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        recordEvent("", -753637751);
        // The && short-circuits, so getChannel is read only for units that hasAdId accepts.
        if (DeviceInfoUtils.hasAdId(adInfo) && adInfo.getChannel().equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            return new FullScreenVideoPresenter(adParams, adInfo, activity, true);
        }

        recordTick();
        return null;
    }

    /**
     * Uses index 1 with fallback, then passes a decrypted constant as the scene; of the express
     * adapters, only AnythinkSplashAdapter receives that value.
     */
    public static ExpressAdView loadExpressAd(AdParams
            adParams, Activity activity) {
        AdInfo adInfo = AdUnitPicker.loadAdUnitWithFallback(adParams.getAdCode(), 1);
        return createExpressAd(adInfo, adParams, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Ignores the request's ad code: the unit comes solely from loadSwitchUnit(3), index 3 being
     * the same one loadFullScreenAd uses with fallback.
     */
    public static FullScreenAdController loadSwitchFullScreenAd(AdParams adParams,
                                                                Activity activity) {
        AdInfo adInfo = AdUnitPicker.loadSwitchUnit(3);
        recordDelay(0.8030743468287719, -330234911, false);
        return createFullScreenAd(adInfo, adParams, activity);
    }

    public static FullScreenAdController loadFullScreenAd(AdParams adParams,
                                                          Activity activity) {
        AdInfo adInfo = AdUnitPicker.loadAdUnitWithFallback(adParams.getAdCode(), 3);
        recordEvent("", -1086923820);
        return createFullScreenAd(adInfo, adParams, activity);
    }

    /**
     * Unlike the other native-style paths, this uses loadAdUnit without fallback and performs no
     * channel check, so any unit that passes hasAdId becomes a TtFeedAdapter.
     */
    public static NativeAdController loadNativeAd(AdParams
            adParams, Activity activity) {
        if (activity == null) {
            recordDelay(0.7769037740717111, 417220192, false);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        recordEvent("", 62433070);

        // A native ad is refused if RewardManager reports any of three states: blocked, limited or
        // muted.
        if (RewardManager.getInstance().isBlocked(true) || RewardManager.getInstance().isLimited() || RewardManager.getInstance().isMuted()) {
            return null;
        }

        recordDelay(0.4357068272494504, 1206652570, true);
        AdInfo adInfo = AdUnitPicker.loadAdUnit(adParams.getAdCode(), 0);

        if (!DeviceInfoUtils.hasAdId(adInfo)) {
            return null;
        }

        recordDelay(0.6607236521875687, 1049772883, true);
        return new TtFeedAdapter(adParams, adInfo, activity);
    }

    /**
     * Splash ads skip the muted check used for banners and native ads; only blocked or limited
     * stop them.
     */
    public static SplashAdController loadSplashAd(AdParams adParams, Activity activity) {
        if (activity == null) {
            return null;
        }

        recordDelay(0.06102533511709318, 1545831926, true);
        if (!isSdkReady()) {
            return null;
        }

        if (RewardManager.getInstance().isBlocked(true) || RewardManager.getInstance().isLimited()) {
            return null;
        }

        recordTick();
        AdInfo adInfo = AdUnitPicker.loadAdUnitWithFallback(adParams.getAdCode(), 2);
        // A unit on any other channel falls through to the null return, so only one channel
        // produces an EmbeddedAdImpl.
        if (DeviceInfoUtils.hasAdId(adInfo)
                && adInfo.getChannel().equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            return new EmbeddedAdImpl(adParams, adInfo, activity);
        }

        recordEvent("", -288163762);
        return null;
    }

    /**
     * Builds the controller directly from the given ids, without the activity, SDK or
     * RewardManager checks the other builders apply.
     */
    public static InterstitialAdController
    createInterstitialController(Activity activity, String unionId, String unionKey) {
        return new AdViewImpl(activity, unionId, unionKey);
    }

    /**
     * Tries the switch unit first and falls back to the unit configured for the scene's position;
     * in either case null is passed as the scene to createExpressAd.
     */
    public static ExpressAdView loadSwitchExpressAd(AdParams
                                                            adParams, String scene, Activity activity) {
        AdInfo adInfo = AdUnitPicker.loadSwitchUnit(1);
        recordLabel(0.9130404261041869, "", 0.5732691F, 6990845094616910908L);
        // Fall back to the unit configured for this position
        if (adInfo == null) {
            adInfo = AdUnitPicker.loadUnitForPosition(adParams.getAdCode(), scene, 1);
            if (adInfo != null) {
                // Only a unit obtained through the position fallback gets its source overwritten,
                // so a switch unit keeps the source it came with.
                adInfo.setSource(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        recordTick();
        // A null adInfo reaches createExpressAd when both lookups fail, and it is left to hasAdId
        // to reject it there.
        return createExpressAd(adInfo, adParams, null, activity);
    }

    /**
     * Index 5 matches the switch index in loadSwitchVideoAd; both paths share createVideoAd.
     */
    public static VideoAdCallback loadVideoAd(AdParams adParams, Activity
            activity) {
        AdInfo adInfo = AdUnitPicker.loadAdUnitWithFallback(adParams.getAdCode(), 5);
        recordTick();
        return createVideoAd(adInfo, adParams, activity);
    }

    public static BannerAdCallback loadSwitchBannerAd(AdParams adParams, Activity activity) {
        AdInfo adInfo = AdUnitPicker.loadSwitchUnit(0);
        recordDelay(0.10554792171916672, -1773637418, true);
        return createBannerAd(adParams, adInfo, activity);
    }

    /**
     * Returns a FeedAdAdapter or a NativeAdAdapter depending on the channel. It returns null when
     * the activity is null, the SDK is not ready, RewardManager is blocked, limited or muted, the
     * unit lacks an ad id or the channel is unknown.
     */
    public static BannerAdCallback createBannerAd(AdParams
            adParams, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            recordEvent("", 1381407509);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        // Starts at 0, so a channel whose hash is -1351223554 keeps type 0 unless the equals check
        // below fails.
        int type = 0;
        recordDelay(0.6431002454700483, 1727533580, false);
        if (!RewardManager.getInstance().isBlocked(true) && !RewardManager.getInstance().isLimited() && !RewardManager.getInstance().isMuted()) {
            if (DeviceInfoUtils.hasAdId(adInfo)) {
                recordLabel(0.6298069428512424, "", 0.51854223F, 6716394691912531889L);
                String channel = adInfo.getChannel();
                // Map the channel name to an adapter type
                int hashCode = channel.hashCode();
                // The hash is compared first and equals confirms it, which guards against other
                // strings with the same hash. For example, a channel with hash -868043325 that
                // passes equals sets type 1, while any hash other than the two listed sets -1.
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325
                            && channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        type = 1;
                    } else {
                        type = -1;
                    }
                } else if (!channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    type = -1;
                }
                if (type == 0) {
                    return new FeedAdAdapter(adParams, adInfo, activity);
                }
                if (type == 1) {
                    return new NativeAdAdapter(adParams, adInfo, activity);
                }
            }
            // Reached when no adapter was returned, either because hasAdId rejected the unit or
            // because type ended as -1.
            recordEvent("", -1448859631);
        }
        return null;
    }

    public static VideoAdCallback loadSwitchVideoAd(AdParams adParams, Activity activity) {
        AdInfo adInfo = AdUnitPicker.loadSwitchUnit(5);
        recordEvent("", -416954391);
        return createVideoAd(adInfo, adParams, activity);
    }

    /**
     * Same checks as createBannerAd without isMuted; it maps the same two channel hashes, but to
     * VideoAdAdapter (type 0) and BannerAdImpl (type 1).
     */
    private static VideoAdCallback createVideoAd(AdInfo adInfo, AdParams
            adParams, Activity activity) {
        if (activity == null) {
            recordDelay(0.1888733213008882, -1109471829, false);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        recordEvent("", 561566631);
        if (!RewardManager.getInstance().isBlocked(true) && !RewardManager.getInstance().isLimited()) {
            if (DeviceInfoUtils.hasAdId(adInfo)) {
                recordDelay(0.6107197724217951, -386534494, true);
                String channel = adInfo.getChannel();
                // Starts at -1, unlike createBannerAd, so a hash match whose equals check fails
                // leaves no adapter to build.
                int type = -1;
                // Map the channel name to an adapter type
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325 && channel.equals(StringFogHelper.decrypt(new byte[]{},
                            new byte[]{}))) {
                        type = 1;
                    }
                } else if (channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    type = 0;
                }
                if (type == 0) {
                    return new VideoAdAdapter(adParams, adInfo, activity);
                }
                if (type == 1) {
                    recordDelay(0.281916458602097, 1981976813, false);
                    return new BannerAdImpl(adParams, adInfo, activity);
                }
            }
            recordDelay(0.9328010181912272, -634410679, true);
        }
        return null;
    }

    public static RewardAdHandler loadRewardVideoAd(AdParams adParams, Activity activity) {
        AdInfo adInfo = AdUnitPicker.loadAdUnitWithFallback(adParams.getAdCode(), 4);
        recordTick();
        // Passes a decrypted constant as scene, where loadSwitchRewardVideoAd passes null; the
        // shown create method does not branch on it.
        return createRewardVideoAd(adInfo, adParams, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Ignores the ad code and relies only on the switch unit for index 4.
     */
    public static RewardAdHandler loadSwitchRewardVideoAd(AdParams adParams, Activity activity) {
        AdInfo adInfo = AdUnitPicker.loadSwitchUnit(4);
        recordTick();
        return createRewardVideoAd(adInfo, adParams, null, activity);
    }

    /**
     * Maps three channels to three reward adapters. Blocked is checked before limited, and hasAdId
     * is checked only when the unit is not limited.
     */
    public static RewardAdHandler createRewardVideoAd(AdInfo adInfo, AdParams adParams,
                                                              String scene, Activity activity) {
        int type = 0;
        if (activity == null) {
            recordDelay(0.9546676336159291, 970536024, false);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        if (!RewardManager.getInstance().isBlocked(true)) {
            recordDelay(0.06110828769577725, -559287931, true);
            if (!RewardManager.getInstance().isLimited() && DeviceInfoUtils.hasAdId(adInfo)) {
                recordEvent("", -1460555380);
                String channel = adInfo.getChannel();
                // Map the channel name to an adapter type
                int hashCode = channel.hashCode();
                // Channels with hash -1351223554, -868043325 or 3620012 give types 0, 1 and 2 once
                // equals confirms them; any other hash, or a failed equals, sets -1 and returns
                // null.
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 3620012
                                && channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                            type = 2;
                        } else {
                            type = -1;
                        }
                    } else if (channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        type = 1;
                    } else {
                        type = -1;
                    }
                } else if (!channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    type = -1;
                }
                if (type == 0) {
                    return new RewardVideoAdapter(adParams, adInfo, activity);
                }
                if (type == 1) {
                    recordLabel(0.5968921104094209, "", 0.28777605F, -8591754155867476375L);
                    return new RewardVideoAdImpl(adParams, adInfo, activity);
                }
                if (type == 2) {
                    return new AnythinkRewardVideoAdapter(adParams, adInfo, activity);
                }
            }
        }
        return null;
    }

    /**
     * Every public builder that produces an ad adapter calls this before touching RewardManager or
     * the unit, so a false answer from AdSdkManager stops ad creation.
     */
    private static boolean isSdkReady() {
        return AdSdkManager.getInstance().isAftAllowed();
    }

    /**
     * Adds an isPaused check to the blocked and limited checks. It then maps four channel hashes
     * to CsjSplashAdapter, AnythinkSplashAdapter, BannerAd and SplashAdAdapter in order of types 0
     * to 3.
     */
    private static ExpressAdView createExpressAd(AdInfo adInfo, AdParams
            adParams, String scene, Activity activity) {
        if (activity == null) {
            recordLabel(0.7689517063905923, "", 0.60731274F, -6548072352045312411L);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        recordDelay(0.9438037067813052, -1918045934, true);
        if (!RewardManager.getInstance().isBlocked(true) && !RewardManager.getInstance().isLimited() && !RewardManager.getInstance().isPaused()) {
            recordTick();
            if (DeviceInfoUtils.hasAdId(adInfo)) {
                String channel = adInfo.getChannel();
                // Stays -1 for any hash outside the four below, or if equals fails after a hash
                // match, so the method returns null.
                int type = -1;
                // Map the channel name to an adapter type
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode != 3343) {
                            if (hashCode == 3620012
                                    && channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                                type = 2;
                            }
                        } else if (channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                            type = 3;
                        }
                    } else if (channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        type = 1;
                    }
                } else if (channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    type = 0;
                }
                if (type == 0) {
                    return new CsjSplashAdapter(adParams, adInfo, activity);
                }
                if (type == 1) {
                    // The only adapter given the scene argument; it receives null when called from
                    // loadSwitchExpressAd.
                    return new AnythinkSplashAdapter(adParams, adInfo, scene, activity);
                }
                if (type == 2) {
                    recordDelay(0.11530271552513083, -1784015705, true);
                    return new BannerAd(adParams, adInfo, activity);
                }
                if (type == 3) {
                    return new SplashAdAdapter(adParams, adInfo, activity);
                }
            }
        }
        return null;
    }

    /**
     * Shared by loadFullScreenAd and loadSwitchFullScreenAd. Hash -1351223554 gives
     * BannerAdImplSimple and -868043325 gives InterstitialAdapter, each only after equals confirms
     * the channel.
     */
    public static FullScreenAdController createFullScreenAd(AdInfo adInfo, AdParams adParams, Activity activity) {
        if (activity == null) {
            return null;
        }
        recordDelay(0.3854517630488109, 318822058, true);
        if (!isSdkReady()) {
            return null;
        }

        if (!RewardManager.getInstance().isBlocked(true)) {
            recordDelay(0.7734100730689829, 1979930980, true);
            // A limited RewardManager or a unit without an ad id skips the channel mapping and
            // returns null.
            if (!RewardManager.getInstance().isLimited() && DeviceInfoUtils.hasAdId(adInfo)) {
                recordDelay(0.30001307907410113, 257752344, true);
                String channel = adInfo.getChannel();
                int type = -1;
                // Map the channel name to an adapter type
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325
                            && channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        type = 1;
                    }
                } else if (channel.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    type = 0;
                }
                if (type == 0) {
                    return new BannerAdImplSimple(adParams, adInfo, activity);
                }
                if (type == 1) {
                    recordDelay(0.7409352290459975, 1875595571, false);
                    return new InterstitialAdapter(adParams, adInfo, activity);
                }
            }
        }
        return null;
    }
}
