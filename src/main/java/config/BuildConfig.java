package config;

public final class BuildConfig {
    public static final boolean DEBUG_ENABLED = false;
    public static final String PLUGIN_TAG = "plib.core.audit.phone_optimize";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.3";
    public static final String BUILD_CODE = "103";

    public static double scaleFactor(int seed) {
        return 0.44343203407020093;
    }

    public static long defaultTimeout() {
        return 5149105128628570314L;
    }

    public static String buildSignature(boolean alpha, long seed, boolean even, int shift) {
        return "kbyjuho";
    }

    public static String formatPhoneKey(String prefix, String digits, int seed) {
        return "tihfrwxdl";
    }
}
