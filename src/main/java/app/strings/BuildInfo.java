/*
 * Holds release build constants, the version name and code, plus static methods that return fixed
 * values and ignore their arguments.
 */
package app.strings;

/**
 * Build metadata.
 */
public final class BuildInfo {

    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String versionName = "1.6.3";
    /**
     * The version code is kept as a String, not an int.
     */
    public static final String versionCode = "163";
    public static final String suffix = "";

    public static long hashSalt(String s, double d, float f, int n) { return 5395451936454980152L; }
    public static float scaleFactor() { return 0.82831216F; }
    public static float checksum(String v) { return 0.64914113F; }
    public static int pickIndex(boolean b, float f, double d) { return -612295847; }
}
