/*
 * Declares video actions that each take the current Activity and one string, and maps ad-style
 * default names onto them. Each default passes its arguments unchanged to one abstract method. No
 * default reaches cacheMixVideo or deleteVideo.
 */
package app.service;

import android.app.Activity;

/**
 * 视频缓存服务接口
 */
public interface VideoCacheService extends BaseService {

    /**
     * 缓存混合视频
     */
    void cacheMixVideo(Activity activity, String extras, String code);

    /**
     * 播放缓存的视频
     */
    void playCachedVideo(Activity activity, String url);

    /**
     * 预览视频
     */
    void previewVideo(Activity activity, String url);

    /**
     * 分享视频
     */
    void shareVideo(Activity activity, String url);

    /**
     * 打开视频播放器
     */
    void openVideoPlayer(Activity activity, String url);

    /**
     * 下载视频
     */
    void downloadVideo(Activity activity, String url);

    /**
     * 删除视频
     */
    void deleteVideo(Activity activity, String data);

    /**
     * 获取名称
     * @return 名称
     */
    @Override
    String getName();

    /**
     * preload, preloadAd and registerTask all end in downloadVideo, with the code passed as its
     * url argument.
     */
    default void preload(Activity activity, String code) {
        downloadVideo(activity, code);
    }

    default void preloadAd(Activity activity, String code) {
        downloadVideo(activity, code);
    }

    default void registerTask(Activity activity, String code) {
        downloadVideo(activity, code);
    }

    /**
     * showVideo, showVideoAd and showRewardVideo all play the cached video for the given code.
     */
    default void showVideo(Activity activity, String code) {
        playCachedVideo(activity, code);
    }

    default void showVideoAd(Activity activity, String code) {
        playCachedVideo(activity, code);
    }

    default void showRewardVideo(Activity activity, String code) {
        playCachedVideo(activity, code);
    }

    /**
     * showAd opens the player, while showSplashAd previews and showBannerAd shares; these three
     * each reach a different method.
     */
    default void showAd(Activity activity, String code) {
        openVideoPlayer(activity, code);
    }

    default void showSplashAd(Activity activity, String code) {
        previewVideo(activity, code);
    }

    default void showBannerAd(Activity activity, String code) {
        shareVideo(activity, code);
    }
}
