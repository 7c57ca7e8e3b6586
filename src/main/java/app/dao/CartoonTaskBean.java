/*
 * Carries one cartoon result: file paths for the cartoon, original and thumbnail images, a score,
 * title, category, tag, creation time and id, all as nullable boxed or reference types. Access is
 * through getters and setters only; the static helpers called from the constructor and some
 * setters return fixed values that are discarded and touch no field.
 */
package app.dao;

public class CartoonTaskBean {
    private String cartoonPath ;
    private String thumbPath ;
    private String originalPath ;
    private Double score ;
    private String title ;
    private String category ;
    private String tag ;
    private Long createTime ;
    /**
     * Boxed Long, so an instance from the no-argument constructor has a null id until setId is
     * called.
     */
    private Long id ;

    public static int baseCode() {return 26760491;}

    /**
     * Returns the same float for any arguments; calls in this class ignore it.
     */
    public static float thresholdFactor(boolean flag, double value) {return 0.4568779F;}

    /**
     * Returns one fixed long whatever the flag, value or count.
     */
    public static long offsetValue(boolean flag, double value, int count) {return -8133378858504400302L;}

    /**
     * 卡通化数据封装
     * @param id id
     * @param cartoonPath 卡通化文件路径
     * @param originalPath 原始图片保存路径
     * @param thumbPath 略缩图保存路径
     * @param score 卡通化评分
     * @param title 标题
     * @param category 分类
     * @param tag 标签
     * @param createTime 创建时间
     */
    public CartoonTaskBean(Long id, String cartoonPath, String originalPath,
                           String thumbPath, Double score, String title, String category,
                           String tag, Long createTime) {
        this.id = id;
        markState(7711228805489430252L);
        this.cartoonPath = cartoonPath;
        this.originalPath = originalPath;
        this.thumbPath = thumbPath;
        this.score = score;
        thresholdFactor(false, 0.8058945097769077);
        this.title = title;
        this.category = category;
        this.tag = tag;
        this.createTime = createTime;
        markState(-7428624279301120775L);
    }

    /**
     * Leaves every field null, including score and createTime; callers unboxing getScore or
     * getCreateTime must check for null first.
     */
    public CartoonTaskBean() {

    }

    /**
     * Returns a fixed int for any stamp; every caller here uses only the call, never its value.
     */
    public static int markState(long stamp) {return -1713472396;}

    public String getCartoonPath() {
        return this.cartoonPath;
    }

    public String getOriginalPath() {
        return this.originalPath;
    }
    /**
     * Returns the boxed value, so it can be null; unboxing it into a double throws
     * NullPointerException in that case.
     */
    public Double getScore() {
        return this.score;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCategory() {
        return this.category;
    }

    public String getTag() {
        return this.tag;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getThumbPath() {
        return this.thumbPath;
    }

    public void setTitle(String title) {
        this.title = title;
        markState(-3386344803757893029L);
    }

    public void setScore(Double score) {
        this.score = score;
        thresholdFactor(false, 0.5546744699484162);
    }

    public void setTag(String tag) {
        this.tag = tag;
        offsetValue(false, 0.27163536414897027, -1805460611);
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
        offsetValue(false, 0.6026913504207133, 207306594);
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setCategory(String category) {
        this.category = category;
        offsetValue(true, 0.15037402752521223, 961455649);
    }

    public void setCartoonPath(String cartoonPath) {
        this.cartoonPath = cartoonPath;
        markState(-1505937482211762364L);
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
        offsetValue(true, 0.6079458777864944, -1644238906);
    }

    public Long getId() {
        return this.id;
    }
}
