/*
 * Gives empty bodies for the video-ad skip, show and bar-click events; each receives the callback
 * as its first argument and does nothing with it.
 */
package ad.callback;

import vch.qqf.common.ad.listen.IAdCallback;

/**
 * IAdCallback.IVideoCallback 默认空实现。
 */
public final class VideoAdCallbackDefaults {

    public static void onVideoSkip(IAdCallback.IVideoCallback self) {
    }

    public static void onVideoShow(IAdCallback.IVideoCallback self, String source) {
    }

    public static void onAdVideoBarClick(IAdCallback.IVideoCallback self) {
    }
}
