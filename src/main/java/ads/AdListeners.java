/*
 * Declares the callback contracts for splash, banner, template (express), interstitial and video
 * ads, plus a reward-data callback, all nested in one holder interface. Most callbacks carry
 * @MainThread, so implementations may touch views directly. RewardVideoListener keeps onVideoShow
 * and onResponse abstract. It routes skip, reward-verify and bar-click events to ShowHelper
 * notifiers whose bodies are empty, so by default those three events do nothing.
 */
package ads;

import androidx.annotation.MainThread;

public interface AdListeners {
    /**
     * 开屏回调
     */
    interface SplashListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }

    interface BannerListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdReady();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();
    }

    /**
     * 模板广告回调
     */
    interface ExpressListener {
        /**
         * T is inferred from the argument at each call, so an implementation must cope with
         * whatever view type it is handed.
         */
        @MainThread
        <T> void onAdShow(T view);

        @Deprecated
        @MainThread
        void onAdShow(int code, String msg);

        @MainThread
        void onAdClicked();

        void onDislike();

        @MainThread
        void onError(int code, String msg);
    }

    /**
     * 插屏回调
     */
    interface InterstitialListener {
        @MainThread
        default void onAdShow() {
        }

        /**
         * This is the only abstract member, so an InterstitialListener can be written as a lambda
         * that handles the close. Every other event defaults to doing nothing.
         */
        @Deprecated
        void onClose(boolean isClickClose);

        @MainThread
        default void onAdClicked() {
        }

        default void onSkip() {
        }

        @MainThread
        default void onError(int code, String msg) {
        }

        default void onResponse(boolean success, String msg) {
        }
    }

    interface VideoListener {
        void onVideoShow(String type);

        void onVideoSkip();

        void onRewardVerify();

        void onAdVideoBarClick();

        void onResponse(boolean success, String msg);
    }

    /**
     * A video listener that only hears the show and the result; the other events go to ShowHelper.
     */
    interface RewardVideoListener extends VideoListener {
        @Override
        default void onVideoSkip() {
            ShowHelper.notifyVideoSkip(this);
        }

        @Override
        default void onRewardVerify() {
            ShowHelper.notifyRewardVerify(this);
        }

        @Override
        default void onAdVideoBarClick() {
            ShowHelper.notifyBarClick(this);
        }
    }

    interface RewardListener {
        void onRewardData(String adType, String adId, String imei);

        void onRewardCode(int code);
    }
}
