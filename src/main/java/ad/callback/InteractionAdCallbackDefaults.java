/*
 * Supplies do-nothing bodies for each interaction-ad callback event. Every method takes the
 * callback instance as its first argument, ignores all of its arguments and has no effect when
 * called.
 */
package ad.callback;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

/**
 * IAdCallback.IInteractionAdCallback 默认空实现。
 */
public final class InteractionAdCallbackDefaults {

    @MainThread
    public static void onAdShow(IAdCallback.IInteractionAdCallback self, String source) {
    }

    @MainThread
    public static void onError(IAdCallback.IInteractionAdCallback self, boolean hadShow, String errMsg) {
    }

    public static void onSkip(IAdCallback.IInteractionAdCallback self) {
    }

    @MainThread
    public static void onAdClicked(IAdCallback.IInteractionAdCallback self) {
    }
}
