/*
 * Decides whether ads may be shown, and sends show and load requests to services obtained from
 * ServiceRegistry. A lazily created singleton reads a JSON asset into the static cachedConfig.
 * Each suppression check combines AdManager's ignore switch with a boolean flag from that object.
 * The show methods consult those checks before calling the video cache service, while loadAdByType
 * picks a result-service load by ad type. showAdOrFallback and showCheckedAd make their choice
 * inside asynchronous config callbacks, so the ad may appear after the call returns.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogBuilder;

import ads.AdListeners;

import app.util2.LazyValue;
import app.util2.FileUtils2;
import app.util2.NumberFormatter;

import app.service.ServiceRegistry;

import vch.qqf.common.ad.AdManager;

import app.config4.StringDecoder;

public class AdGate {

    /**
     * create() runs when LazyValue first needs the instance, and fills cachedConfig before the
     * instance exists.
     */
    private static LazyValue<AdGate> instanceHolder = new LazyValue<AdGate>() {

        // Loads the cached ad switches once, when the instance is first created
        @Override
        public AdGate create() {
            JSONObject config = null;
            try {
                String json = FileUtils2.readAssetText(Utils.getApp(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // Empty asset text skips parsing and leaves cachedConfig null, so isFlagEnabled
                // reports false for every key.
                if (!TextUtils.isEmpty(json)) {
                    stubRatio(0.5527804F);
                    config = new JSONObject(json);
                    setCachedConfig(config);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            defaultString();
            return new AdGate();
        }

        public static long stubId() {
            return 1562185059001490010L;
        }

        public static long stubExpiry(double a, long b, String c, boolean d) {
            return -5504452155246241999L;
        }

        public static double stubRatio(float a) {
            return 0.6993203955749876;
        }

        public static String defaultString() {
            return "";
        }
    };
    /**
     * Flag source shared by all suppression checks; it is null until create() or setCachedConfig
     * assigns it.
     */
    private static JSONObject cachedConfig;

    /**
     * Replaces the flag source for all later checks; passing null makes every flag read false.
     */
    public static JSONObject setCachedConfig(JSONObject a) {
        cachedConfig = a;
        return a;
    }

    public static AdGate getInstance() {
        return instanceHolder.get();
    }

    /**
     * The choice waits for the config service: a true decoded flag shows a reward video with
     * fallbackId, while a false flag or a null config shows adId.
     */
    public void showAdOrFallback(Activity activity, String adId, String fallbackId) {
        ServiceRegistry.getConfigService().whenLoaded(config -> {
            if (config != null && config.optBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                ServiceRegistry.getVideoCacheService().showRewardVideo(activity, fallbackId);
            } else {
                stubRatioDouble(0.9017177F, 0.7231854F);
                ServiceRegistry.getVideoCacheService().showAd(activity, adId);
            }
        });
        stubRatioFloat(-9137449135854830123L);
    }

    /**
     * True when ads are ignored globally or a decoded flag in cachedConfig is set; showSplash uses
     * it as its gate.
     */
    public boolean shouldSkipAd() {
        return isAdIgnored() || isFlagEnabled(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Type 2 shows a video ad and 3 a banner, while -1 shows nothing; 1 and every other value fall
     * to the splash ad, so type 7 shows splashId.
     */
    public void showAdByType(Activity activity, int type, String splashId, String rewardId, String bannerId) {
        switch(type) {
            case -1:
                stubRatioFloat(1925370454327478777L);
                break;
            case 1:
            default:
                ServiceRegistry.getVideoCacheService().showSplashAd(activity, splashId);
                break;
            case 2:
                ServiceRegistry.getVideoCacheService().showVideoAd(activity, rewardId);
                break;
            case 3:
                stubRatioDouble(0.788043F, 0.1994586F);
                ServiceRegistry.getVideoCacheService().showBannerAd(activity, bannerId);
                break;
        }
        stubRatioDouble(0.56724507F, 0.1288892F);
    }

    /**
     * Lets loadAdByType report that type -1 asked for no load.
     */
    public interface AdLoadCallback {

        void onCancel();
    }

    public void showSplash(Activity activity) {
        if (!shouldSkipAd()) {
            stubRatioFloat(3404777428213405931L);
            ServiceRegistry.getVideoCacheService().showAd(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips entirely when reward ads are suppressed; otherwise showAdOrFallback chooses between
     * the two decoded ids.
     */
    public void showAdIfAllowed(Activity activity) {
        if (!isRewardSuppressed()) {
            showAdOrFallback(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        stubRatioFloat(5440734607082162200L);
    }

    public void showFeedAd(Activity activity) {
        if (!isFeedSuppressed()) {
            stubRatioDouble(0.478621F, 0.3571689F);
            ServiceRegistry.getVideoCacheService().showAd(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the id for the chosen type in a DialogBuilder animated per allowBack. Type 1 and
     * unknown types load a video, 2 a cached video and 3 an interstitial; -1 only calls onCancel,
     * and only when a callback is given.
     */
    public void loadAdByType(Activity activity, int type, String splashId, String rewardId, String bannerId, boolean allowBack, AdLoadCallback callback, AdListeners.VideoListener rewardListener, AdListeners.InterstitialListener interstitialListener) {
        switch(type) {
            case -1:
                if (callback != null) {
                    callback.onCancel();
                    break;
                }
                break;
            case 1:
            default:
                ServiceRegistry.getResultService().loadVideo(new DialogBuilder(activity, splashId).setAnimated(allowBack), rewardListener);
                break;
            case 2:
                stubRatioDouble(0.7632716F, 0.7106887F);
                ServiceRegistry.getResultService().loadCachedVideo(new DialogBuilder(activity, rewardId).setAnimated(allowBack), rewardListener);
                break;
            case 3:
                ServiceRegistry.getResultService().loadInterstitial(new DialogBuilder(activity, bannerId).setAnimated(allowBack), interstitialListener);
                stubRatioDouble(0.33930725F, 0.81996185F);
                break;
        }
    }

    /**
     * Same shape as shouldSkipAd: a global ignore or a config flag.
     */
    public boolean isSplashSuppressed() {
        return isAdIgnored() || isFlagEnabled(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isFeedSuppressed() {
        return isAdIgnored() || isFlagEnabled(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isRewardSuppressed() {
        return isAdIgnored() || isFlagEnabled(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isBannerSuppressed() {
        return isAdIgnored() || isFlagEnabled(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isInterstitialSuppressed() {
        return isAdIgnored() || isFlagEnabled(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * optBoolean yields false for an absent key, and a null config also yields false.
     */
    private boolean isFlagEnabled(String key) {
        if (cachedConfig != null) {
            boolean enabled = cachedConfig.optBoolean(key);
            return enabled;
        }
        return false;
    }

    /**
     * Returns true when AdManager reports the decoded slot as ignored, or else when a second
     * decoded flag in cachedConfig is true; false only when both are off.
     */
    public boolean isAdIgnored() {
        if (!AdManager.getInstance().isIgnoreAd(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            String key = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            stubRatioDouble(0.41957957F, 0.54469776F);
            if (!isFlagEnabled(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Proceeds only when interstitials aren't suppressed and the device info service reports
     * support. It then requests config for an integer read from the activity's metadata, and shows
     * the ad unless the returned text equals a decoded value.
     */
    public void showCheckedAd(Activity activity) {
        if (!isInterstitialSuppressed() && ServiceRegistry.getDeviceInfoService().isSupported()) {
            stubRatioFloat(-8417130086928723690L);
            ServiceRegistry.getConfigService().requestConfig(NumberFormatter.readIntMeta(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{})), json -> {
                if (!StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(json)) {
                    stubRatioDouble(0.6938187F, 0.251235F);
                    ServiceRegistry.getVideoCacheService().showAd(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        stubRatioDouble(0.4304669F, 0.22228867F);
    }

    /**
     * Same as loadAdByType with allowBack fixed to true.
     */
    public void loadAdByTypeDefault(Activity activity, int type, String splashId, String rewardId, String bannerId, AdLoadCallback callback, AdListeners.VideoListener rewardListener, AdListeners.InterstitialListener interstitialListener) {
        loadAdByType(activity, type, splashId, rewardId, bannerId, true, callback, rewardListener, interstitialListener);
    }

    public static float stubRatioFloat(long a) {
        return 0.9440786F;
    }

    public static double stubRatioDouble(float a, float b) {
        return 0.425201256802453;
    }
}
