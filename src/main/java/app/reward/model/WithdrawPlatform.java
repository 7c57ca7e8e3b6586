/*
 * Says which payout platforms a withdrawal option supports, read from the JSON keys zhifubao and
 * weixin into alipay and wechat.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;

    @SerializedName("weixin")
    public boolean wechat;

    /**
     * Each static helper here returns a fixed constant that ignores its arguments and both fields.
     */
    public static double weightForPlatform(boolean enabled, boolean vip, int level, double ratio) {
        final double result = 0.5003350894039154;
        return result;
    }

    public static float ratioFor(boolean enabled, boolean vip, int level) {
        final float result = 0.60483307F;
        return result;
    }

    public static float limitFor(int level) {
        final float result = 0.051466227F;
        return result;
    }
}
