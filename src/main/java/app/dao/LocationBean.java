/*
 * Holds one located box: an id, left and top offsets, a width and height, and a timestamp, with
 * plain accessors. Several members also call static helpers that do nothing or return fixed
 * values.
 */
package app.dao;

/**
 * 位置信息实体类
 */

public class LocationBean {
    private Long id ;
    private int left ;
    private int top;
    private int width;
    private int height;
    /**
     * Boxed Long, so it may be null; getTimestamp returns it without a default.
     */
    private Long timestamp;

    static public long defaultStamp() {return 8945305764016258586L;}

    public static void logTag(String text) {}

    public static void notifyChange(int count, double value, int count2) {}

    public static float computeRatio(double value, long stamp, long stamp2, int count) {return 0.29435778F;}

    public static void logPair(String text, String text2) {}

    /**
     * Values are stored unchanged: right becomes width and bottom becomes height, so (id, 10, 20,
     * 110, 220, t) yields width 110 and height 220, not 100 and 200.
     */
    public LocationBean(Long id, int left, int top, int right, int bottom, Long timestamp) {
        logTag("udvty");
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = right;
        logTag("lquhniww");
        this.height = bottom;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Prints only the four box values; id and timestamp are left out.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public int getTop() {
        return this.top;
    }

    public int getHeight() {
        return this.height;
    }

    public int getLeft() {
        return this.left;
    }

    public Long getId() {
        return this.id;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setId(Long id) {
        this.id = id;
        computeRatio(0.3851902912905544, 475003837136196974L, -23440887650136694L, 773594118);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTop(int top) {
        this.top = top;
        logTag("pagupce");
    }

    public void setLeft(int left) {
        this.left = left;
        notifyChange(1274248947, 0.36724726202911206, -1344006392);
    }

    /**
     * Assigns its argument directly to width.
     */
    public void setWidth(int right) {
        this.width = right;
        logPair("moqrjfxbll", "tld");
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Leaves id and timestamp null and the four ints at 0.
     */
    public LocationBean() {
        computeRatio(0.3856010320555546, -7024198680373591443L, 1284472942365550763L, 1584867806);
    }
}
