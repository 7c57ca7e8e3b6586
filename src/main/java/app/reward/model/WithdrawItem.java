/*
 * One withdrawal option: coin amount, remaining count, attached video-task conditions and which
 * payout platforms accept it. Several older fields are deprecated.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {
    public VideoTaskInfo additional;
    public int coin;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    public int remain;
    @Deprecated
    public int status;

    /**
     * Gson reads the JSON key drawtypesupport into these platform flags.
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public static double discountRate() {
        final double result = 0.8870452649020284;
        return result;
    }
}
