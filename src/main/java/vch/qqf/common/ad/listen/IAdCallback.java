package vch.qqf.common.ad.listen;

/**
 * Callbacks of the ad loads that take an AdConfig.
 */
public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String msg);

        default void onVideoShow(String source) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String msg);

        default void onAdShow(String source) {
        }

        default void onError(boolean hadShow, String errMsg) {
        }

        default void onSkip() {
        }

        default void onAdClicked() {
        }
    }
}
