package app.splash2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.AdListeners;
import ads.display.AdDisplayHelper;

import app.callback.SplashCallback;

import listener.AdCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds the app's splash config and shows the splash ad: the splash screen's result callback hears how the
 * splash ended (closed, failed, timed out), the cover screen's callback hears when its ad closes. Also keeps the
 * push reward listener and the push app id.
 */
public class PushManager {
    /** Ways a splash ends, as the splash screen reports them. */
    public static final int STATUS_CLOSED = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_TIMEOUT = 4;
    /** "开屏最长等待时间，默认30000毫秒" (SplashConfig.maxTimeout). */
    private static final long DEFAULT_SPLASH_TIMEOUT = 30000;

    private static final PushManager INSTANCE = new PushManager();
    private static String pushAppId;

    private SplashConfig splashConfig;
    private AdCallback callback;
    private SplashCallback splashCallback;
    private AdListeners.RewardListener rewardListener;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void setSplashConfig(SplashConfig splashConfig) {
        this.splashConfig = splashConfig;
    }

    public SplashConfig getSplashConfig() {
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }
        return splashConfig;
    }

    public long getSplashTimeout() {
        long timeout = getSplashConfig().getMaxTimeout();
        return timeout > 0 ? timeout : DEFAULT_SPLASH_TIMEOUT;
    }

    public void registerCallback(AdCallback callback) {
        this.callback = callback;
    }

    /** The splash ended with this status: the splash screen's callback goes on. */
    public void reportSplashStatus(int status) {
        AdCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onSuccess(status);
        }
    }

    /** Shows the splash ad for this ad code in the container; when it closes or fails the splash goes on. */
    public void showSplash(Activity activity, ViewGroup container, String adCode, boolean hotStart) {
        AdDisplayHelper.showSplashAd(activity, container, adCode, new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String code, String bid) {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                reportSplashStatus(STATUS_CLOSED);
            }

            @Override
            public void onError() {
                reportSplashStatus(STATUS_ERROR);
            }
        });
    }

    public void register(int type, SplashCallback splashCallback) {
        this.splashCallback = splashCallback;
    }

    /** Shows the splash ad again on the cover screen; a skipped or failed ad closes the cover at once. */
    public void show(Activity activity, ViewGroup container, String adCode, boolean hotStart, boolean skipAd) {
        if (skipAd) {
            notifyCoverClosed(STATUS_CLOSED);
            return;
        }
        AdDisplayHelper.showSplashAd(activity, container, adCode, new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String code, String bid) {
                if (splashCallback != null) {
                    splashCallback.onCallback(code, bid, null);
                }
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                notifyCoverClosed(STATUS_CLOSED);
            }

            @Override
            public void onError() {
                notifyCoverClosed(STATUS_ERROR);
            }
        });
    }

    private void notifyCoverClosed(int outcome) {
        SplashCallback cb = splashCallback;
        splashCallback = null;
        if (cb != null) {
            cb.onAdClosed(outcome);
        }
    }

    public void setCallback(AdListeners.RewardListener listener) {
        this.rewardListener = listener;
    }

    /** Keeps the push app id; there is no push SDK in the app to hand it to. */
    public static void register(Context context, String appId) {
        pushAppId = appId;
    }

    public static void unregister(Context context) {
        pushAppId = null;
    }
}
