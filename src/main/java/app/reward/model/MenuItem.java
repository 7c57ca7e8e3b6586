/*
 * One menu entry: title, subtitle, description, icon, numeric id and action code, plus an
 * ActionSetting describing where the entry leads.
 */
package app.reward.model;

/**
 * Menu Item
 */
public class MenuItem {
    public ActionSetting actionSetting;
    public String desc;
    public int action;
    /** 图标 */
    public String icon;
    public int id;
    public String subtitle;
    public String title;

    /**
     * Returns the same constant on every call.
     */
    public static long defaultSeed() {
        final long result = 4340605089998717208L;
        return result;
    }

    public static float calcDiscount(int count, double rate, int level, long seed) {
        final float result = 0.579171F;
        return result;
    }
}
