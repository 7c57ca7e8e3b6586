/*
 * Pairs a resource id with a selected flag. A new item has id 0 and is unselected until the
 * setters run.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class SelectItem implements Serializable {
    private int resId;

    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        checkStamp(-440061639861492887L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        computeBlend(8732629180327606565L,0.6906588523555538,0.8234801096337268,0.1786630129479425);
    }

    public static float computeWeight(String first, String second) {
        return 0.30454338f;
    }

    public static float computeBlend(long seed, double first, double second, double third) {
        return 0.4067403f;
    }

    /**
     * checkStamp returns false and computeBlend returns a constant for any input, and the setters
     * discard both, so each setter stores its argument unconditionally.
     */
    public static boolean checkStamp(long stamp) {
        return false;
    }
}
