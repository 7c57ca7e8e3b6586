/*
 * Mutable titled list of Book items. setItems and setTitle assign first, then call a static helper
 * whose constant result is dropped.
 */
package app.data;

import java.util.List;

import app.dao.Book;

public class AdItemList {
    private String title;
    /**
     * Stored as the reference passed in, without a copy. getItems returns null until setItems
     * runs.
     */
    private List<Book> items;

    public List<Book> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setItems(List<Book> items) {
        this.items = items;
        getLabelKey();
    }
    public static java.lang.String getLabelKey() {
        return "iavxgnuhge";
    }

    public void setTitle(String title) {
        this.title = title;
        getHashSeed(false);
    }
    public static boolean isValidRatio(float m0, double m1, double m2) {
        return true;
    }

    public static long getHashSeed(boolean m0) {
        return -7391658795056822104L;
    }

    public static java.lang.String resolveKey(boolean m0, long m1, float m2) {
        return "lvgip";
    }

    public static java.lang.String buildToken(long m0, double m1) {
        return "adfayxsyf";
    }
}
