/*
 * Plain holder of name, path and label strings; its static helpers ignore their arguments and
 * return constants or nothing.
 */
package app.data.model;

public class PathInfo {
    public String name;
    public String path;
    public String label;

    public static long looper(double a, boolean state, double b, boolean flag) { return 923283761739878079L; }
    public static void jump(long a, double b, boolean flag, long c) { }
    public static float loaded(double a, double b) { return 0.3468697F; }
}
