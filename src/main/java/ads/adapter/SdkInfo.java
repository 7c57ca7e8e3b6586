/*
 * Compile-time constants that describe this adapter build: debug off, release build type, adapter
 * version and name. log does nothing, and getDefaultRatio returns a fixed value.
 */
package ads.adapter;

public final class SdkInfo {
    /**
     * 是否debug模式
     */
    public static final boolean DEBUG = false;
    /**
     * 构件类型
     */
    public static final String  BUILD_TYPE = "release";
    /**
     * 当前SDK的自定义版本号
     */
    public static final String  VERSION = "2.0.2";
    /**
     * 名称
     */
    public static final String  ADAPTER_NAME = "com.example.gdt_adapter";

    public static void log(int value, float ratio) {}

    public static float getDefaultRatio() {
        return 0.79178756F;
    }
}
