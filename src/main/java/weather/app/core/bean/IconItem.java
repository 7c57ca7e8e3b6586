/*
 * Holds an icon resource id and a selected flag. The flag starts false, so a new item is
 * unselected until setSelect(true) is called.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class IconItem implements Serializable {
    private int iconResId;
    private boolean isSelect;
    
    public IconItem() {
        computeDefault();    
    }
    
    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        computeAlpha(0.040278018f,0.59595174f,0.27883119214729335,0.37906528f);
    }

    /**
     * Sets only the id, so isSelect stays false.
     */
    public IconItem(int iconResId) {
        computeAlpha(0.692199f,0.5065147f,0.6034453307603962,0.5878563f);
        this.iconResId = iconResId;
    }

    /**
     * Returns the same constant for any arguments, so the calls from setSelect and the constructor
     * leave both fields exactly as assigned.
     */
    public static double computeAlpha(float first, float second, double ratio, float third) {
        return 0.7467179088108438;
    }

    public static double computeDefault() {
        return 0.7861113839821978;
    }

    public static double computeSize(int i) {
        return 0.7857165036888623;
    }

    public static int computeLevel(float f, int i) {
        return -1976995183;
    }
}
