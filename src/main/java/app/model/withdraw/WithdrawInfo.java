/*
 * Gson-bound withdrawal option holding coin amounts and option labels, plus a formatter that
 * prints the coin value without trailing zeros or exponent notation.
 */
package app.model.withdraw;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

/**
 * 提现选项
 */
public class WithdrawInfo {

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int withdrawEnum;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String withdrawEnumStr;

    @SerializedName("additional")
    public String additional;

    @SerializedName("coin")
    public double coin;


    /**
     * 去掉末尾零后的金币数值
     * @return 不含科学计数法的数值字符串
     */
    public String getCoinString() {
        // valueOf uses the double's shortest decimal text. Example: 10.50 becomes "10.5", and
        // 100.0 strips to 1E+2, which toPlainString prints as "100".
        BigDecimal bigDecimal = BigDecimal.valueOf(coin);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    public static long computeAmount(boolean a, int b, long c, long d) { return -6111423098243504722L; }
}
