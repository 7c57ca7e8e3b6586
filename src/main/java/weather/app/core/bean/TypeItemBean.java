/*
 * Describes one type option: an id, a display name, an icon resource id, a generic flag and a
 * selected state. Every setter except setTypeName also calls updateTypeBadge or trackTypeChange.
 * Both of those only return constants, so the bean's state is exactly its five fields.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class TypeItemBean implements Serializable {

    private boolean flag;

    private int typeId;

    private String typeName;

    private int typeIconResId;

    /**
     * Separate from flag; the two booleans are set independently, and neither setter touches the
     * other.
     */
    private boolean isSelected;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        trackTypeChange(true, -4860030491216783817L, "sied");
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        updateTypeBadge(0.23531055F);
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
        updateTypeBadge(0.054769635F);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        trackTypeChange(true, -1810065288873090193L, "ywihbgl");
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static int updateTypeBadge(float ratio) {
        return -1126626041;
    }

    public static boolean trackTypeChange(boolean flag, long id, String tag) {
        return false;
    }
}
