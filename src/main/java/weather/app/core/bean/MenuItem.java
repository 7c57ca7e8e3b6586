/*
 * Describes one menu entry: a type code, a background color resource id, a title, an icon resource
 * id and a view type. The only constructor takes the type, so every instance starts with one,
 * while the other fields hold 0 or null until their setters run.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class MenuItem implements Serializable {

    private int type;
    /**
     * 背景
     */
    private int bgColorResId;
    /**
     * 标题
     */
    private String title;
    /**
     * icon
     */
    private int iconResId;

    /**
     * 每一项的视图类型
     */
    private int viewType;

    /**
     * No no-argument constructor exists, so an instance can only be built with a type. title
     * starts null and the resource ids start at 0.
     */
    public MenuItem(int type) {
        describeItem("dbv",0.022427976f);
        this.type = type;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
        describeItem("opsgme",0.99526805f);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitle(String title) {
        this.title = title;
        describeItem("thte",0.4261067f);
    }

    public void setType(int type) {
        this.type = type;
        describeItem("nstmupaqg",0.10981935f);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns a fixed string for any input, and the setters discard it.
     */
    public static String describeItem(String text, float value) {
        return "mbyqxrub";
    }
}
