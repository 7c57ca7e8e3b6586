/*
 * One selectable item with an integer id, a description, a selected flag and a cover image
 * resource id; PagerState holds a list of these. The setters for desc, id and select call
 * markDirty, which only returns a constant, so no dirty state is kept.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class SelectItemBean implements Serializable {

    /**
     * id
     */
    private int id;

    /**
     * 描述
     */
    private String desc;

    /**
     * 是否选中当前项
     */
    private boolean isSelect;

    /**
     * 封面
     */
    private int coverResId;

    /**
     * An int resource id that defaults to 0 until set; nothing here checks that it refers to a
     * real resource.
     */
    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDirty();
    }

    public void setId(int id) {
        this.id = id;
        markDirty();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        markDirty();
    }

    public static double markDirty() {
        return 0.9321189338534076;
    }
    
}
