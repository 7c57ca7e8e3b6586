/*
 * Holds settings for the red-packet feature, daily check-in and the newcomer flow: video types,
 * countdowns, reward lists, notices and display flags. Video-type codes are read through
 * predicates rather than raw ints: 2 means full-screen video, and -1 means no video, with 3 also
 * meaning no video for newcomers. getCountdown picks between the general countdown, the newcomer
 * countdown and a default of 8. Most setters also call syncConfig, which returns a constant and
 * touches no field, so each setter only stores its argument.
 */
package app.reward.model;

import java.util.List;

public class RedPacketConfig {
    public boolean activate;
    /**
     * 签到视频类型 2:全屏, -1:无视频
     */
    public int checkVideoType;
    public boolean checkinCloseAD;
    private int checkinCloseAble;
    private List<Integer> checkinCoinList;
    /**
     * 签到倒计时
     */
    private int checkinCountdown;
    private int checkinFromGeneral;
    private boolean checkinIsOpen;
    private int checkinKeepDays;
    public List<Integer> checkinList;
    private int checkinRemain;
    private int checkinTimes;
    /**
     * General countdown; getCountdown uses it first when it is positive.
     */
    private int countdown;
    public int dwVideoType;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;
    /**
     * 自动弹窗
     */
    private boolean isAutoEjectWindow;
    /**
     * 是否自动获取视频
     */
    private boolean isAutoGetVideo;
    /**
     * 是否显示红包按钮
     */
    private boolean isDisplayRPBtn;
    /**
     * 是否签到双倍
     */
    public boolean isDoubleCheckin;
    /**
     * 是否自动签到
     */
    private boolean isautocheckin;
    private boolean ischeckin;
    private List<QfqNoticeModel> noticeList;
    /**
     * 新人倒计时
     */
    private int npCountdown;
    /**
     * 新人视频类型 2:全屏, 3或-1:无视频
     */
    private int npVideoType;
    public int npWithdraw;
    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;

    /**
     * Both 3 and -1 count as no video for newcomers, while check-in treats only -1 that way. Codes
     * such as 0 give false here and false from isShowFullScreenVideo too, so neither case is
     * chosen.
     */
    public boolean isNoVideo4NewCommer() {
        return this.npVideoType == 3 || this.npVideoType == -1;
    }

    /**
     * Unlike the newcomer check, a type of 3 is not treated as no video here.
     */
    public boolean noVideo4Checkin() {
        return this.checkVideoType == -1;
    }

    /**
     * Only exactly 2 is full-screen; 3 and -1 are false here and true in isNoVideo4NewCommer.
     */
    public boolean isShowFullScreenVideo() {
        return this.npVideoType == 2;
    }

    /**
     * Only exactly 2 is full-screen for check-in; -1 is false here and true in noVideo4Checkin.
     */
    public boolean showFullScreen4Checkin() {
        return this.checkVideoType == 2;
    }

    public int getCheckinCloseAble() {
        return this.checkinCloseAble;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object;
     * null until assigned.
     */
    public List<Integer> getCheckinCoinList() {
        return this.checkinCoinList;
    }

    public int getCheckinCountdown() {
        return this.checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return this.checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return this.checkinKeepDays;
    }

    public int getCheckinRemain() {
        return this.checkinRemain;
    }

    public int getCheckinTimes() {
        return this.checkinTimes;
    }

    /**
     * Falls back in order: countdown if positive, else npCountdown if positive, else 8. Zero and
     * negative both count as unset. Example: countdown 0 and npCountdown 5 gives 5; countdown -1
     * and npCountdown 0 gives 8.
     */
    public int getCountdown() {
        if (this.countdown > 0) {
            return this.countdown;
        }

        // syncConfig changes no field, so it cannot affect which branch follows.
        syncConfig(false, 0.29026538F);

        if (this.npCountdown > 0) {
            return this.npCountdown;
        }

        // Default used when neither countdown holds a positive value.
        return 8;
    }

    public int getFirstCountdown() {
        return this.firstCountdown;
    }

    public int getFirstReward() {
        return this.firstReward;
    }

    public int getFirstStatus() {
        return this.firstStatus;
    }

    public String getFirstTitle() {
        return this.firstTitle;
    }

    /**
     * Returns the stored list reference as is; null until assigned.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return this.noticeList;
    }

    public boolean isAutoEjectWindow() {
        return this.isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return this.isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return this.checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return this.isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return this.isautocheckin;
    }

    public boolean isIscheckin() {
        return this.ischeckin;
    }

    public void setAutoEjectWindow(boolean isAutoEjectWindow) {
        this.isAutoEjectWindow = isAutoEjectWindow;
        syncConfig(false, 0.3993746F);
    }

    public void setAutoGetVideo(boolean isAutoGetVideo) {
        this.isAutoGetVideo = isAutoGetVideo;
        syncConfig(false, 0.42215365F);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        syncConfig(false, 0.84041715F);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen here.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        syncConfig(true, 0.048044205F);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        syncConfig(false, 0.73045325F);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        syncConfig(true, 0.02859497F);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        syncConfig(false, 0.36347526F);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        syncConfig(true, 0.14086962F);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        syncConfig(false, 0.9216999F);
    }

    public void setDisplayRPBtn(boolean isDisplayRPBtn) {
        this.isDisplayRPBtn = isDisplayRPBtn;
        syncConfig(false, 0.32496786F);
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        syncConfig(false, 0.7637515F);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        syncConfig(true, 0.5668361F);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        syncConfig(true, 0.1832565F);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        syncConfig(false, 0.9824256F);
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        syncConfig(false, 0.15162504F);
    }

    /**
     * Returns the same constant whatever force and ratio are; it reads and writes no state.
     */
    public static double syncConfig(boolean force, float ratio) {
        final double result = 0.7754549351935145;
        return result;
    }

    /**
     * A name and value pair held in noticeList.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return this.value;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The buildNoticeText result is dropped, so only value changes.
         */
        public void setValue(String value) {
            this.value = value;
            buildNoticeText(0.2736029F, true, "htnnki", -1266264381);
        }

        public static float priorityScore() {
            final float result = 0.9969049F;
            return result;
        }

        /**
         * Returns the same string for every weight, flag, prefix and index.
         */
        public static String buildNoticeText(float weight, boolean urgent, String prefix, int index) {
            final String result = "fxxdjdqif";
            return result;
        }
    }
}
