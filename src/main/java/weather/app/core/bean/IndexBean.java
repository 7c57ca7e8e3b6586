package weather.app.core.bean;

import java.io.Serializable;

/**
 * One weather index (dressing, UV, car wash…): its title and advice. The key is the index's name
 * in the forecast's index map.
 */
public class IndexBean implements Serializable {
    private String title;
    private String desc;
    private String key;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
