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
}
