package app.config4;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String EMPTY_SUFFIX = "";
    public static final String VERSION_NAME = "6.0.7";
    public static final String VERSION_CODE = "607";
    public static final String BUILD_TYPE = "release";

    public static void init() {
    }
}
