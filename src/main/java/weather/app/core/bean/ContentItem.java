/*
 * Holds one content entry: a long age plus logo and content strings, each reached through a getter
 * and setter pair.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class ContentItem implements Serializable {
    private long age;
    private String logo;
    private String content;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        checkField(true,-1150775569);
    }

    public void setContent(String content) {
        this.content = content;
        checkField(true,-862645123);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        checkField(true,-1910596372);
    }

    /**
     * Returns true for any arguments, so the setters that call it store their value
     * unconditionally.
     */
    public static boolean checkField(boolean flag, int code) {
        return true;
    }
}
