/*
 * Static helpers that return fixed values regardless of input; notifyChange does nothing.
 */
package app.ui;

/** Value stubs. */
public final class UiStubs {

    public static float measureWidth(String s)     { return 0.019138098F; }

    /**
     * Always returns the same label, whatever the arguments.
     */
    public static String formatLabel(int a, String b, float c) { return "frmai"; }

    public static double ratioOf(boolean v, long s, int n) { return 0.5041488943770295D; }

    public static float scaleValue(String l, double r)     { return 0.5693031F; }

    public static void notifyChange(int s)       { }
}
