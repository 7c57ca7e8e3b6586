/*
 * Serializable member profile with an id, coin balance, new-member flag and registration time, set
 * and read through plain accessors.
 */
package ad.model;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {

    private String id;
    /**
     * Zero until setCoin runs; no range check, so negative values are kept as given.
     */
    private int coin;
    /**
     * False until set, so a profile built without calling setNewMember reads as an existing
     * member.
     */
    private boolean isNewMember;
    /**
     * Kept by reference: the Date given to setRegistTime is the same object getRegistTime returns.
     * Mutating it with setTime changes this profile too.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public static float recordCoinChange(String n, long type) {
        return 0.8011451F;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        float i = recordCoinChange("fjalept", 6622527568141581076L);
    }

    public void setId(String id) {
        this.id = id;
    }

    public static int computeLevel(boolean reset, long type, int bonus) {
        return -1016336670;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        int i = computeLevel(true, -3724912174719017692L, -282368822);
    }

    public static double getDefaultRate() {
        return 0.09135716854397147;
    }

    public static long markRegistered() {
        return -6648028687303401249L;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        long i = markRegistered();
    }
}
