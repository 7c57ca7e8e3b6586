/*
 * Describes one grid cell: a type code, a title, an icon resource id and a span, plus optional
 * visuals such as a title image, a title width share, an image background flag, a description and
 * a width:height ratio string. Each of the three constructors sets span to 1. The two-argument
 * form also sets type and title, and the three-argument form adds the icon. Other fields keep Java
 * defaults (0, false or null) until their setters run.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class GridItem implements Serializable {

    /**
     * 视图类型
     */
    private int viewType;
    private String title;
    private int iconRes;
    private int type;
    /**
     * Public, so code can write it directly without going through setSpan. The initializer gives 1
     * and every constructor assigns 1 again, so a new item always starts at 1.
     */
    public int span = 1;

    /**
     * 标题图资源id
     */
    private int imgTitleResId;
    /**
     * 标题宽度占比
     */
    private float titleWidthPercent;
    /**
     * 是否是图形背景
     */
    private boolean isImgBg;
    /**
     * 背景图资源id
     */
    private int bgResId;
    // 描述
    private String desc;

    // 当前条目的宽高比 宽:高
    private String titleAspectRatio;

    /**
     * Leaves type at 0 and title and icon unset.
     */
    public GridItem() {
        computeStamp(4893238157673190308L,true,0.91690916f);
        span = 1;
        computeStamp(-6704617941664305572L,false,0.5725066f);
    }

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returned as stored text. A caller that needs a number must split it itself, for example
     * "16:9" gives 16 / 9 ≈ 1.78.
     */
    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    /**
     * Any float passes through, including values outside 0 to 1.
     */
    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        computeScale(-5555882950369581793L,"rkjbo");
    }

    public void setDesc(String desc) {
        this.desc = desc;
        computeScale(-4661404850135293816L,"liujnutifi");
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        computeScale(8089475366279693960L,"ohkmljx");
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
        computeCount();
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        computeCount();
    }

    /**
     * Accepts any int, including 0 or negative values, with no check.
     */
    public void setSpan(int span) {
        this.span = span;
        computeCount();
    }

    public void setTitle(String title) {
        this.title = title;
        computeStamp(-7371632453966836590L,false,0.8504189f);
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        computeScale(-6748006662411837638L,"bqagyph");
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
        computeCount();
    }

    public void setType(int type) {
        this.type = type;
        computeStamp(-8443026242369274011L,false,0.1845771f);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        computeCount();
    }

    /**
     * Assigns span 1 again after the initializer, then copies the three arguments. viewType, desc
     * and the image fields keep their defaults.
     */
    public GridItem(int type, String title, int iconRes) {
        computeScale(6786219355778710444L,"qscx");
        span = 1;
        computeStamp(6624307871798466862L,false,0.5596457f);
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * Same as the three-argument form, but iconRes stays 0.
     */
    public GridItem(int type, String title) {
        computeCount();
        span = 1;
        computeStamp(-7755400438257471158L,true,0.27546602f);
        this.type = type;
        this.title = title;
    }

    /**
     * These helpers return one constant for any arguments, so the constructors and setters that
     * call them are unaffected by them.
     */
    public static long computeStamp(long seed, boolean flag, float weight) {
        return -4595076195142870153L;
    }

    public static float computeScale(long seed, String label) {
        return 0.7345686f;
    }

    public static int computeCount() {
        return 1166594876;
    }
}
