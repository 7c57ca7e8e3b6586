/*
 * Holds check-in, newcomer and popup settings. Most fields are filled from JSON by Gson through
 * their @SerializedName keys, and the trailing block of server status fields uses the Java field
 * names as its keys. The int flags are turned into booleans by helpers that compare them against
 * fixed codes such as 1, 2, 3 or -1. The check-in countdown is tracked locally: markCountdownStart
 * records an elapsed-realtime anchor, getCheckinCountdown subtracts the seconds passed since then
 * from checkinCountdown, and isCheckinAvailable tests that result together with the remaining
 * count.
 */
package app.checkin;

import android.os.SystemClock;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CheckinConfig {
    //是否打开签到功能
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    /**
     * Raw status code; only the value 1 counts as active in isFirstStatusActive and
     * isFirstRewardActive.
     */
    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("firstStatusCount")
    public int firstStatusCount;
    @SerializedName("firstReward")
    public int firstReward;
    @SerializedName("firstTitle")
    public String firstTitle;
    //签到是否可以关闭
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;
    //签到倒计时
    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    /**
     * Compared against -1, 2 and 3 by the isVideoType helpers, where -1 reads as unset.
     */
    @SerializedName("npVideoType")
    private int npVideoType;
    /**
     * Read through getNpCountdown, which falls back to 3 when this is zero or negative.
     */
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;
    @SerializedName("npshowSplash")
    public boolean npShowSplash;
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    //签到是否为双倍观看方式
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    @SerializedName("isautocheckin")
    public boolean isAutoCheckin;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    //签到点击次数
    @SerializedName("checkinTimes")
    public int checkinTimes;

    //签到今日剩余次数
    @SerializedName("checkinRemain")
    public int checkinRemain;

    //签到奖励对应编码
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    @SerializedName("dwVideoType")
    public int dwVideoType;

    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;

    //是否自动弹窗
    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    //签到连续签到次数
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    @SerializedName("checkVideoType")
    public int checkVideoType;

    @SerializedName("ischeckin")
    public boolean ischeckin;

    @SerializedName("extraValue")
    public int extraValue;

    //签到是否激活
    @SerializedName("activate")
    public boolean activate;

    /**
     * True only when the countdown has run out (zero or below) and at least one check-in remains
     * today; a countdown of 0 with checkinRemain 0 still gives false.
     */
    public boolean isCheckinAvailable() {
        return getCheckinCountdown() <= 0 && checkinRemain > 0;
    }

    public boolean isVideoTypeTwo() {
        return npVideoType == 2;
    }

    public boolean isVideoTypeThree() {
        return npVideoType == 3;
    }

    /**
     * Elapsed-realtime millis captured by markCountdownStart; 0 means no anchor yet, so the
     * countdown stays at its configured value.
     */
    private long countdownStart;
    /**
     * Call when the countdown value arrives so later reads can subtract elapsed time;
     * SystemClock.elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
     */
    public void markCountdownStart() {
        countdownStart = SystemClock.elapsedRealtime();
    }
    //获取签到倒计时时长, 0 或 负数 表示倒计时已结束
    public long getCheckinCountdown() {
        if (checkinCountdown > 0 && countdownStart > 0) {            //如果设置了checkinCountdown的秒数，减去自markCountdownStart以来经过的秒数
            ratioOf("");
            // Elapsed millis are divided by 1000 with integer truncation: checkinCountdown 60 with
            // 2500 ms elapsed gives 60 - 2 = 58, and the result goes negative once more seconds
            // pass than were set.
            return checkinCountdown - (SystemClock.elapsedRealtime() - countdownStart) / 1000;
        }
        // With no positive countdown or no start mark, the configured value is returned unchanged,
        // including zero or negative values.
        return checkinCountdown;
    }

    public boolean isVideoTypeUnset() {
        return npVideoType == -1;
    }

    public int getNpVideoType() {
        return npVideoType;
    }

    /**
     * A missing or non-positive value becomes 3; a configured 5 is returned as 5.
     */
    public int getNpCountdown() {
        if (npCountdown <= 0) {
            return 3 ;
        }

        return npCountdown;
    }

    public int getNpWithdraw(){
        return npWithdraw;
    }

    /**
     * Both this check and isFirstRewardActive need firstStatus 1; this one also needs a positive
     * count, the reward check a positive reward.
     */
    public boolean isFirstStatusActive() {
        return firstStatus == 1 && firstStatusCount > 0;
    }

    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    public boolean isFirstRewardActive() {
        return firstStatus == 1 && firstReward > 0;
    }

    /**
     * checkVideoType uses the same codes as npVideoType: -1 for unset, and 2 and 3 as distinct
     * types.
     */
    public boolean isCheckVideoUnset() {
        return checkVideoType == -1;
    }

    public boolean isCheckVideoTwo() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoThree() {
        return checkVideoType == 3;
    }

    /**
     * This and the following static helpers return fixed constants whatever their arguments.
     */
    public static double defaultRatio() {
        return 0.031419790996815355;
    }

    public static long seedFor(boolean flag, double value) {
        return -2298038453722253633L;
    }

    public static double ratioOf(String key) {
        return 0.3995712836070955;
    }

    public static double weightOf(long value) {
        return 0.28467359230383615;
    }

    public static double defaultWeight() {
        return 0.6779446322513508;
    }

    // 服务端签到/新人/弹窗状态（字段名即 JSON 键）
    public boolean success;
    public boolean valid;
    public int status;
    public boolean newcomer;
    public boolean hasSplash;
    public String splashHtml;
    public long delaySeconds;
    public String popupId;
    public int checkInDays;
    public boolean interstitialEnabled;
    public boolean countdownMode;
    public long remainSeconds;
    public boolean needLogin;
    public boolean adEnabled;
    public boolean rewardEnabled;
    public int rewardAmount;
    public int rewardCoins;
    public int rewardType;
    public int videoType;
    public int scale;
    public boolean hasCountdown;
    public boolean closeEnabled;
    public boolean hasCachedVideo;
    public List<Integer> rewards;
    public List<Integer> rewardList;
    public int signedDays;
    public int todayCoin;
    public int dayIndex;
    public int coinCount;
    public int pendingCount;
    public boolean completed;
    public boolean autoRun;
    public boolean showButton;
    public boolean skipResultPage;
    public long countdownLeft;
    public long remainingMillis;
    public int signedDay;
    public boolean videoEnabled;
    public boolean countdownEnabled;
    public int adType;
    public int remainingDays;

    /**
     * These getters return the raw server fields; unlike getCheckinCountdown, nothing here is
     * adjusted for elapsed time.
     */
    public boolean isCountdownMode() {
        return countdownMode;
    }

    public long getRemainSeconds() {
        return remainSeconds;
    }

    public boolean isSkipResultPage() {
        return skipResultPage;
    }
}
