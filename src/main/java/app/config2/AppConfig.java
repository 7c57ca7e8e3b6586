/*
 * Compile-time app settings: version name, debug flag, build type, channel id and red-packet
 * platform key. computeCode ignores its arguments and returns a fixed int, and reportEvent does
 * nothing.
 */
package app.config2;

/**
 * 应用配置类
 */
public final class AppConfig {

    // 应用版本名称
    public static final String VERSION_NAME = "1.0.2";

    // 是否调试模式
    public static final boolean DEBUG = false;

    // 构建类型
    public static final String BUILD_TYPE = "release";

    public static final String CHANNEL_ID = "102";

    public static final String RED_PACKET_PLATFORM = "plib.core.red_packet.ali";

    public static int computeCode(double ratio, boolean flag, double weight) {
        return -340434139;
    }

    public static void reportEvent(boolean flag, long value, float factor, double salt) {
    }
}
