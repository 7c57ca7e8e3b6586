/*
 * Describes one count type with an ID, a resource ID, a display name and an in-use flag. An item
 * is built either in full through the four-argument constructor or empty and then filled by
 * setters. Setters and constructors also call static helpers that return constants or do nothing,
 * so no field depends on them.
 */
package app.core.data.model.count;

import java.io.Serializable;

/**
 * 计数类型数据项
 */
public class CountTypeItem implements Serializable {

    /**
     * 计数类型id
     */
    private int countTypeId;

    /**
     * 资源ID
     */
    private int resId;

    /**
     * 计数类型
     */
    private String name;

    /**
     * 是否使用中
     */
    private boolean isInUse;

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
    }

    /**
     * Apart from the full constructor, this setter is the only way to change the in-use flag; an
     * empty item starts at false.
     */
    public void setInUse(boolean inUse) {
        isInUse = inUse;
        logTagChange(-8251742565669353735L);
    }

    public void setName(String name) {
        this.name = name;
        logTagChange(-8572053366251021389L);
    }

    public void setResId(int resId) {
        this.resId = resId;
        notifyTagUpdate(0.3060161f, "glqeokwkj", "knngkwywe", 1035304493);
    }

    public CountTypeItem(int countTypeId, int resId, String name, boolean isInUse) {
        logTagChange(5156711294863808937L);
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }

    /**
     * Leaves both IDs at 0, the name null and the flag false.
     */
    public CountTypeItem() {
        notifyTagUpdate(0.79541916f, "gipcvn", "unkptxu", 1552011499);
    }

    public static double logTagChange(long cardThreshold) {
        return 0.6120863637996047;
    }

    public static void notifyTagUpdate(float tab, String action, String key, int score) {
        // No op
    }

    /**
     * Returns one fixed number for any arguments.
     */
    public static int computeTagKey(int count, int index, long cardThreshold, String tag) {
        return 1223798969;
    }
}
