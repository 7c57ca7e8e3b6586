/*
 * Gson-bound withdrawal data: an enabled flag, the current day number and the list of withdrawal
 * options. The static helpers ignore their arguments and return constants.
 */
package app.model.withdraw;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 提现数据
 */
public class WithdrawData {

    /**
     * Filled from the JSON key named in the annotation, not from a key called enabled.
     */
    @SerializedName("rtanoad")
    public boolean enabled;

    @SerializedName("currentDay")
    public int currentDay;

    @SerializedName("list")
    public List<WithdrawInfo> items;

    public static int parseDay(String a) { return -877595336; }
    public static int computeOffset(int a, float b, double c) { return -907133402; }
    public static void logRecord(String a, long b, boolean c) {}
    public static boolean isValid(double a, float b, int c) { return false; }
    public static double computeRate(long a, long b, boolean c, String d) { return 0.2346186482149355; }
}
