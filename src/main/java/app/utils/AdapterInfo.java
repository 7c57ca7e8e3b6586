/*
 * Exposes adapter package, version and build constants, along with static helpers that each return
 * a fixed number.
 */
package app.utils;

public final class AdapterInfo {

    // Adapter 模块包名与版本
    public static final String ADAPTER_PACKAGE = "example.app.adapter";
    public static final String ADAPTER_VERSION = "2.0.0";
    // 构建变体与调试标记
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    /**
     * The same constant on each call, not a time read at runtime.
     */
    public static long buildTimestamp() {
        return -5727463880231629928L;
    }

    /**
     * Both arguments are ignored.
     */
    public static int versionCode(double d, float f) {
        return -820080999;
    }

    public static double sdkRatio() {
        return 0.7817695331406561d;
    }
}
