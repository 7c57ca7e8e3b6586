/*
 * Wallet data: withdrawal options, account binding, WeChat authorization status and extra
 * video-task information, plus a deprecated daily video count. Its static helpers return fixed
 * constants or have empty bodies.
 */
package app.reward.model;

import java.util.List;

public class WalletInfo {
    /** 今日观看视频数量 */
    @Deprecated
    public int todayVideoTime;
    /**
     * Per-account binding flags; see BindInfo for which values count as bound.
     */
    public BindInfo bind;

    public static void reportUsage(double amount, double rate, String source) {
    }

    /**
     * Returns the same constant for any retry flag, base and factor.
     */
    public static long nextRetryDelay(boolean retry, double base, double factor) {
        final long result = 5672945046597182987L;
        return result;
    }

    public static void refreshBalance(boolean force) {
    }

    /** 提現列表 */
    public List<WithdrawItem> list;

    /** 微信授权状态 */
    public int wechat;

    /** 附加任务信息 */
    public VideoTaskInfo additional;

    public static String formatStatusText(boolean verbose, String prefix, double value) {
        final String result = "miecqiv";
        return result;
    }

}
