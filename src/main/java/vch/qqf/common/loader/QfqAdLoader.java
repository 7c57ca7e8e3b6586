package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The ad plug-in the app hands to the SDK (ad.loader3.AdLoaderImpl).
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int playInfo, String adCode);

    boolean isAdCached(Activity activity, int playInfo, String adCode);

    void cacheMixVideo(Activity activity, String feedCode, String interactionCode);

    void loadVideo(Activity activity, int playInfo, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int playInfo, String adCode, QfqVideoCallback2 callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int playInfo, String title, String message, int requestCode, String btnText, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int playInfo, String title, String message, String btnText, QfqVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup viewGroup, int playInfo, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int type, ViewGroup container, String id, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int playInfo, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup rootView, String defVideoId, QfqCpuAdCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int playInfo, String adCode, QfqInteractionCallback callback);

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        default <T> void onAdShow(T ad) {
        }

        default void onDislike() {
        }
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {
        void onAdShow(String adCode, String bid);

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }
}
