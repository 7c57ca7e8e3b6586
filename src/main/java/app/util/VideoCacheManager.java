package app.util;

import android.app.Activity;

import ads.mediation.AdSdk;
import ads.mediation.PreferenceStore;

/**
 * 广告预加载：按广告形式请求一次放入缓存（RequestQueue），并查询是否已缓存。
 * 经 AdSdk.getAdManager().getAppSettings(activity)（ActivityAdLoader）完成。
 */
public class VideoCacheManager {

    private static final PreferenceStore.StoreCallback IGNORE = new PreferenceStore.StoreCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }
    };

    private static PreferenceStore store(Activity activity) {
        return activity == null ? null : AdSdk.getAdManager().getAppSettings(activity);
    }

    /** 视频广告 */
    public static void cacheVideo(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        if (store != null) store.fetchPolicy(adCode, IGNORE);
    }

    public static boolean isVideoCached(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        return store != null && store.hasKey(adCode);
    }

    /** 全屏视频 */
    public static void cacheFullScreen(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        if (store != null) store.fetchSettings(adCode, IGNORE);
    }

    public static boolean isFullScreenCached(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        return store != null && store.isReady(adCode);
    }

    /** 激励视频 */
    public static void cacheReward(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        if (store != null) store.requestConfig(adCode, IGNORE);
    }

    public static boolean isRewardCached(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        return store != null && store.isValid(adCode);
    }

    /** 信息流 */
    public static void cacheFeed(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        if (store != null) store.requestSettings(adCode, IGNORE);
    }

    public static boolean isFeedCached(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        return store != null && store.isLoaded(adCode);
    }

    /** 插屏 */
    public static void cacheInterstitial(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        if (store != null) store.fetchConfig(adCode, IGNORE);
    }

    public static boolean isInterstitialCached(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        return store != null && store.isSupported(adCode);
    }

    /** 开屏 */
    public static void cacheSplash(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        if (store != null) store.requestStatus(adCode, IGNORE);
    }

    public static boolean isSplashCached(Activity activity, String adCode) {
        PreferenceStore store = store(activity);
        return store != null && store.isCached(adCode);
    }
}
