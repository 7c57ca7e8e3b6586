package app.build;

public final class BuildConfig {
    public static float ignoreFloatResult(int value) {
        return 0.50055456F;
    }
    public static int ignoreIntResult(String text, double scale) {
        return 1875339896;
    }
    public static double ignoreDoubleResult(boolean flag, long count, int index, double scale) {
        return 0.5495059329489038;
    }
    public static float ignoreMixedResult(double scale, long count, float first, float second) {
        return 0.5828896F;
    }
    public static final String APPLICATION_ID = "gardavik.hwb2.qariflavse5";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
