/*
 * Groups three static helpers. Each ignores its arguments and returns the same fixed number or
 * string on every call.
 */
package app.lifecycle2;

public final class InfoValues {
    public static long computeSize(int n) { return -5621074551440390182L; }
    public static float computeScore(String a, String b, double w, int k) { return 0.60592604F; }
    public static String formatInfo(boolean f, long x, String s, String t) { return "vfbie"; }
}
