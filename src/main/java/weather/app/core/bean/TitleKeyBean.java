/*
 * Holds a title, a description and a key string for one entry, exposed through plain getters and
 * setters. setKey and setTitle call static helpers that return constants or do nothing.
 * clearTitles and resetKeys have empty bodies, so calling them clears no stored title or key.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class TitleKeyBean implements Serializable {

    private String title;

    private String desc;

    private String key;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKey(String key) {
        this.key = key;
        updateKeyState();
    }

    public void setTitle(String title) {
        this.title = title;
        logTitleChange(0.8013662262393846, 230995974, -1091649035, false);
    }

    public static String formatLabel(long id) {
        return "bujcogjqb";
    }

    public static double updateKeyState() {
        return 0.23906927928514188;
    }

    public static void logTitleChange(double ratio, int index, int count, boolean flag) {
    }

    public static void clearTitles() {
    }

    public static void resetKeys() {
    }
}
