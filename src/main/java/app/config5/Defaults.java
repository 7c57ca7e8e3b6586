/*
 * Holds default preference key names and a debug switch set to false. It also has a version-name
 * getter that returns a literal and an event method with an empty body.
 */
package app.config5;

/**
 * 默认值工具
 */
public final class Defaults {
    public static final String prefsName = "";
    public static final String keyToken = "";
    public static final String keyUser = "";
    public static final String keyLocale = "";
    public static final boolean debugEnabled = false;

    public static String getVersionName() {
        return "";
    }

    public static void logEvent(float delay, int totalHits, double average) {
    }
}
