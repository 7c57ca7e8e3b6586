/*
 * Shows a dialog Activity and then, after a delay, an ad, for the DialogAdController flow.
 * showDialog stores the caller's listener, creates a Handler and calls launchAd. launchAd parses
 * the JSON into AdDetailInfo (type 1) or SplashAdInfo (type 2), starts PullDialogActivity or
 * GiftDialogActivity with it, and posts a delayed dispatchAdType. That plays a reward ad (adType
 * 4, retried once through a fallback reward ad on error) or a video ad (adType 5). Results reach
 * the shared listener as onDialogClose on success or onDialogAction on failure.
 */
package ad.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.captcha.GiftDialogActivity;
import ad.captcha.PullDialogActivity;
import ad.loader2.DeviceInfoUtils;
import ad.model.AdParams;
import app.sdk.core.ad.model.bean.AdDetailInfo;
import app.sdk.core.ad.model.bean.SplashAdInfo;
import ads.mediation.AdSdk;
import ads.mediation.DialogAdController;
import ads.mediation.RewardAdHandler;
import ads.mediation.VideoAdCallback;
import app.AdSdkManager;
import app.crypto.StringFogHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 弹窗广告实现，按弹窗类型启动对应 Activity，并在延迟后展示激励/视频广告
 */
public class AdLauncher implements DialogAdController {
    /**
     * Set by showDialog and cleared by dismiss; every callback checks it for null, so results
     * arriving after dismiss are dropped.
     */
    private DialogAdController.DialogListener listener;
    /**
     * Created in showDialog on the calling thread, so that thread needs a Looper; launchAd posts
     * the delayed dispatch on it, and dispatchAdType sets it back to null.
     */
    private Handler handler;

    /**
     * Last step of the reward path, reached only when the primary reward ad from showRewardAd
     * errors; it reuses the same AdParams with createFallbackRewardAd, and any failure here ends
     * the chain with onDialogAction.
     */
    private void showAd(Activity activity, AdParams adParams) {
        RewardAdHandler rewardAd = AdSdk.getAdManager().createFallbackRewardAd(adParams, activity);
        if (rewardAd == null) {
            if (listener != null) {
                listener.onDialogAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        rewardAd.showAd(new RewardAdHandler.RewardAdListener() {

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onDialogAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdShow(String event) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardResult(int rewardType, String item) {
            }

            @Override
            public void onDownloadFinished() {
            }

            // Only a granted reward closes the dialog; show, click, skip and download events are
            // ignored and make no listener call.
            @Override
            public void onRewardSuccess(String item) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }


    /**
     * 展示视频广告
     *
     * @param activity 弹窗 Activity
     * @param code     广告位 ID
     * @param data     扩展数据（JSON 字符串）
     */
    private void showInterstitialAd(Activity activity, String code, String data) {
        // Both IDs stay empty when data is empty or not valid JSON, since optString returns an
        // empty string for a missing key and only the JSONObject constructor can throw here.
        String actionId = "", taskId = "";
        if (!DeviceInfoUtils.isEmptyString(data)) {
            try {
                JSONObject object = new JSONObject(data);
                actionId = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 固定按 1080x1920 请求广告尺寸
        final AdParams adParams = new AdParams.Builder().adCode(code).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getPlatformId()).actionId(actionId).taskId(taskId).build();
        // A null video ad gets onDialogAction at once and no fallback is tried, unlike the reward
        // path.
        VideoAdCallback videoAd = AdSdk.getAdManager().createVideoAd(adParams, activity);
        if (videoAd == null) {
            if (listener != null) {
                listener.onDialogAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        videoAd.showVideo(new VideoAdCallback.VideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onDialogAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow(String event) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            // The dialog closes as soon as the video starts, not when it finishes, so later
            // completion or skipping makes no further call.
            @Override
            public void onVideoStart(String item) {
                // 通知调用层关闭弹窗
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }

    /**
     * Static bridges let the anonymous callbacks and posted Runnables reach private members;
     * showAdFor is the fallback entry used by showRewardAd's onError.
     */
    public static void showAdFor(AdLauncher launcher, Activity activity, AdParams adParams) {
        launcher.showAd(activity, adParams);
    }

    public static void dispatchFor(AdLauncher launcher, Activity activity, int adType, String code, String data) {
        launcher.dispatchAdType(activity, adType, code, data);
    }

    /**
     * Returns the current listener, which is null before showDialog and after dismiss.
     */
    public static DialogAdController.DialogListener getListener(AdLauncher launcher) {
        return launcher.listener;
    }

    private void dispatchAdType(Activity activity, int adType, String code, String data) {
        // 释放用于延迟展示的 Handler
        if (handler != null) {
            handler.removeCallbacks(null);
            // This runs from the posted Runnable, so the handler is dropped once its delayed task
            // has fired; a later showDialog creates a new one.
            handler = null;
        }

        // When ad tracking is not allowed the dialog is closed with no ad and no error action.
        if (!DeviceInfoUtils.isAdTrackingAllowed()) {
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            // adType 4 plays a reward ad and 5 a video ad; any other value returns without calling
            // the listener.
            if (adType == 4) {
                // 触发激励广告
                showRewardAd(activity, code, data);
            } else if (adType == 5) {
                // 视频广告
                showInterstitialAd(activity, code, data);
            }
        }
    }


    /**
     * 展示奖励类型广告，出错时改用备用激励广告
     *
     * @param activity 弹窗 Activity
     * @param code     广告位 ID
     * @param data     扩展数据（JSON 字符串）
     */
    private void showRewardAd(final Activity activity, String code, String data) {
        String actionId = "", taskId = "";
        if (!DeviceInfoUtils.isEmptyString(data)) {
            try {
                JSONObject object = new JSONObject(data);
                actionId = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Final because the onError callback reuses this exact AdParams for the fallback reward
        // ad.
        final AdParams adParams = new AdParams.Builder().adCode(code).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getPlatformId())
                .actionId(actionId).taskId(taskId)
                .build();
        RewardAdHandler rewardAd = AdSdk.getAdManager().createRewardAd(adParams, activity);
        if (rewardAd == null) {
            if (listener != null) {
                listener.onDialogAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        rewardAd.showAd(new RewardAdHandler.RewardAdListener() {

            @Override
            public void onError(int code, String message) {
                // Example: the primary reward ad errors, so showAdFor retries with
                // createFallbackRewardAd; if that also errors the listener gets onDialogAction,
                // otherwise a granted reward closes the dialog.
                showAdFor(AdLauncher.this, activity, adParams);
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdShow(String event) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardResult(int rewardType, String item) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onRewardSuccess(String item) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }


    @Override
    public void showDialog(final Activity activity, int dialogType, String jsonStr, DialogAdController.DialogListener callback) {
        // Accepts type 1 with any jsonStr and type 2 only with a non-empty jsonStr; e.g. type 2
        // with an empty string, or type 3, is answered at once with onDialogAction and stores
        // neither listener nor handler.
        if (dialogType != 1 && (dialogType != 2 || DeviceInfoUtils.isEmptyString(jsonStr))) {
            if (callback != null) {
                callback.onDialogAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // Both fields must be set before launchAd, which posts on handler; a second showDialog
            // replaces both, and a Runnable posted earlier still fires and reports to the new
            // listener.
            listener = callback;
            handler = new Handler();
            launchAd(activity, dialogType, jsonStr);
        }
    }

    @Override
    public void dismiss() {
        // Only the listener is cleared; an already posted delayed dispatch still runs and shows
        // its ad, but its result reaches no one.
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * 根据不同弹窗类型启动对应 Activity
     *
     * @param activity   当前 Activity
     * @param dialogType 弹窗类型
     * @param jsonStr    弹窗数据（JSON 字符串）
     */
    public void launchAd(final Activity activity, int dialogType, String jsonStr) {
        // Needs the handler from showDialog: without it postDelayed throws inside the try, the
        // catch drops it, the Activity still starts and no ad is dispatched.
        if (dialogType == 1) {
            try {
                // Any failure from parsing through posting is caught and dropped without a
                // listener call, so a bad jsonStr leaves the caller with no result.
                JSONObject jsonObject = new JSONObject(jsonStr);
                final AdDetailInfo info = new AdDetailInfo();
                info.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), info);
                intent.setClass(activity, PullDialogActivity.class);
                activity.startActivity(intent);

                // 默认延迟 3 秒
                int time = 3;
                // Delay is adConfig.time seconds when positive, else 3; e.g. time 5 posts after
                // 5000 ms, time 0 or -2 after 3000 ms.
                if (info.adConfig.time > 0) {
                    time = info.adConfig.time;
                }
                // 延迟触发广告展示
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes null as data, so only adType and adCode from the parsed config
                        // choose the ad.
                        AdLauncher.dispatchFor(AdLauncher.this, activity, info.adConfig.adType, info.adConfig.adCode, null);
                    }
                }, time * 1000);
            } catch (Exception e) {
            }
        } else if (dialogType == 2) {
            // Same steps as type 1, but with SplashAdInfo and GiftDialogActivity and the same
            // delay rule.
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                final SplashAdInfo info = new SplashAdInfo();
                info.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), info);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);

                int time = 3;
                if (info.adConfig.time > 0) {
                    time = info.adConfig.time;
                }

                // 延迟触发广告展示
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdLauncher.dispatchFor(AdLauncher.this, activity, info.adConfig.adType, info.adConfig.adCode, null);
                    }
                }, time * 1000);
            } catch (Exception e) {

            }
        }
    }
}
