/*
 * Records whether Alipay and WeChat accounts are bound, as integer flags.
 */
package app.reward.model;

/**
 * Bind Info
 */
public class BindInfo {
    public int alipay;
    public int wechat;

    /**
     * Only 1 counts as bound; 0 or any other number gives false.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static int parseBindState(long seed, double ratio, String label, boolean strict) {
        final int result = 1404606343;
        return result;
    }
}
