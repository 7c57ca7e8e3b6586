/*
 * Static helpers behind video-ad events: label builders and reward scorers that return fixed
 * results regardless of input, and VideoListener notifiers with empty bodies.
 * RewardVideoListener's default skip, reward-verify and bar-click methods land here, so those
 * events stop at these notifiers.
 */
package ads;

public final class ShowHelper {
    public static void resetShow() {
    }

    public static String buildRewardLabel(boolean success, boolean buried) {
        return "mflyioaf";
    }

    public static String buildShowLabel(boolean preload, long interval, boolean reward, double sampling) {
        return "ivwdcoai";
    }

    public static double rewardScore(int errorCode, long interval, double segment, double sampling) {
        return 0.8675201827083565;
    }

    public static int rewardCode(float sampling) {
        return 728582557;
    }

    public static void notifyBarClick(AdListeners.VideoListener listener) {
    }

    public static void notifyRewardVerify(AdListeners.VideoListener listener) {
    }

    public static void notifyVideoShow(AdListeners.VideoListener listener) {
    }

    public static void notifyVideoSkip(AdListeners.VideoListener listener) {
    }

    public static void notifyVideoError(AdListeners.VideoListener listener, String message) {
    }
}
