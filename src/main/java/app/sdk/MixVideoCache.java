package app.sdk;

import android.app.Activity;

import app.util.VideoCacheManager;

import app.strings.StringFogDecoder;

import app.service.ServiceUtil;
import app.service.VideoCacheService;

public class MixVideoCache implements VideoCacheService {
    @Override
    public void downloadVideo(Activity activity, String videoUrl) {
        VideoCacheManager.cacheFullScreen(activity, videoUrl);
        flagState(true);
    }

    @Override
    public void deleteVideo(Activity activity, String videoId) {
        VideoCacheManager.cacheReward(activity, videoId);
    }

    @Override
    public void playCachedVideo(Activity activity, String localPath) {
        VideoCacheManager.cacheVideo(activity, localPath);
        flagState(false);
    }

    @Override
    public void previewVideo(Activity activity, String localPath) {
        VideoCacheManager.cacheSplash(activity, localPath);
        emptyToken();
    }

    @Override
    public void shareVideo(Activity activity, String localPath) {
        VideoCacheManager.cacheInterstitial(activity, localPath);
        emptyToken();
    }

    @Override
    public void openVideoPlayer(Activity activity, String videoPath) {
        VideoCacheManager.cacheFeed(activity, videoPath);
    }

    @Override
    public void cacheMixVideo(Activity activity, String localPath, String videoUrl) {
        deleteVideo(activity, localPath);
        downloadVideo(activity, videoUrl);
        flagState(true);
    }

    @Override
    public String getName() {
        return ServiceUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static double flagState(boolean d) {
        return 0.4713129302058966d;
    }

    public static String emptyToken() {
        return "";
    }
}
