/*
 * Forwards video ad listener events for a CheckinResultActivity. The response flag and string go
 * to finishWithResult along with the stored identifier. The bar-click, reward-verify, show and
 * skip events go to ShowHelper with this adapter as the source.
 */
package ad;

import ads.AdListeners;
import ads.ShowHelper;

import app.core.newcomer.ui.result.CheckinResultActivity;

/**
 * VideoAdCallbackAdapter 视频广告回调适配器
 * 
 * 将视频广告的结果连同标识回调给 {@link CheckinResultActivity}，
 * 其余回调交给 ShowHelper 处理。
 */
public final class VideoAdCallbackAdapter implements AdListeners.VideoListener {

    public final CheckinResultActivity owner;

    public final String id;

    public VideoAdCallbackAdapter(CheckinResultActivity owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    /** 结果回调，委托给 CheckinResultActivity 处理 */
    @Override
    public final void onResponse(boolean mark, String show) {
        owner.finishWithResult(id, mark, show);
    }

    @Override
    public void onAdVideoBarClick() {
        ShowHelper.notifyBarClick(this);
    }

    @Override
    public void onRewardVerify() {
        ShowHelper.notifyRewardVerify(this);
    }

    @Override
    public void onVideoShow(String result) {
        // The result string is dropped here; only the adapter itself reaches ShowHelper.
        ShowHelper.notifyVideoShow(this);
    }

    @Override
    public void onVideoSkip() {
        ShowHelper.notifyVideoSkip(this);
    }
}
