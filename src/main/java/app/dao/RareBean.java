/*
 * Holds a rarity flag with an id and a millisecond time, and its toString appends that time
 * formatted by TimeUtils. The static helpers it calls return fixed values or do nothing.
 */
package app.dao;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long id;
    /**
     * Primitive flag, so it defaults to false rather than null.
     */
    private boolean isRare;
    private Long dateTime;

    public RareBean(Long id, boolean isRare, Long dateTime) {
        chanceFor("xckrmb", 4671316757057514553L, 0.9225136F, "oimgbdgpl");
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Boolean getter named isRare, paired with setRare as its setter.
     */
    public boolean isRare() {
        return this.isRare;
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    public void setId(Long id) {
        this.id = id;
        defaultChance();
    }

    public void setRare(boolean isRare) {
        this.isRare = isRare;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        defaultChance();
        // dateTime is unboxed to a long for TimeUtils.millis2String only when it is set.
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime +
                ",格式化时间戳：" + (dateTime == null ? null : TimeUtils.millis2String(dateTime)) +
                '}';
    }

    /**
     * Leaves id and dateTime null and isRare false.
     */
    public RareBean() {
        defaultChance();
    }

    public static void markRare(boolean flag) {}

    /**
     * Returns the same float on every call; callers discard it.
     */
    public static float defaultChance() {return 0.507729F;}

    public static float chanceFor(String text, long value, float ratio, String text2) {return 0.753382F;}
}
