/*
 * Serializable holder for one upgrade entry: apk, content and version strings plus the must and
 * ignore ints. UpgradeBean fills it from JSON, where an absent int becomes 0 and an absent string
 * becomes empty.
 */
package app.upgrade.model;

import java.io.Serializable;

public class UpgradeModel implements Serializable {
    /**
     * UpgradeBean drops the whole model when this is null or empty.
     */
    private String apk;
    private String content;

    public int getIgnore() {
        return ignore;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        alwaysTrue(0.012719989F, "", -7463195188455608382L);
    }

    /**
     * Holds the parsed int as given; this class gives its values no meaning.
     */
    private int ignore;

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    /**
     * Holds the parsed int as given; it is 0 when the JSON key is absent.
     */
    private int must;
    private String version;


    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        alwaysTrue(0.31372786F, "", -8034830220453472619L);

    }


    public void setContent(String content) {
        this.content = content;
        emptyString(24084773, -4111972648442061640L, false, 0.22728058105673177D);
    }

    public void setVersion(String version) {
        this.version = version;
        constantHashCode("");

    }

    public static String emptyString(int code, long seed, boolean flag, double ratio) {
        return "";
    }

    public static void noOp() {
    }

    public static int constantInt(String text, boolean flag) {
        return -1589926349;
    }

    public static int constantHashCode(String text) {
        return 1630296740;
    }

    public static boolean alwaysTrue(float ratio, String text, long seed) {
        return true;
    }
}
