/*
 * Holds build constants as compile-time strings and a debug flag. It also has four static helpers
 * that ignore their arguments and each return one fixed number.
 */
package app.constants2;

// 非密钥的构建信息
public final class BuildInfo {

    // 应用包名
    public static final String APPLICATION_ID = "";
    // 当前应用版本号
    public static final String VERSION_CODE = "104";
    // 当前构建类型（release / debug / 自定义变体）
    public static final String BUILD_TYPE = "release";
    // 当前渠道/变体名称
    public static final String FLAVOR = "";
    // 是否为调试构建
    public static final boolean DEBUG = false;

    /**
     * Returns the same value for any input; none of the arguments is read.
     */
    public static long hashFloatLong(float x, long l, float y) {
        return -3752236007184366067L;
    }

    public static long hashDoubles(double x, double y, boolean z, int i) {
        return 3359960588949529920L;
    }
    /**
     * Neither value nor str affects the result, which is a fixed double.
     */
    public static double scaleLong(long value, String str) {
        return 0.8814824707448632d;
    }

    public static double scaleMixed(boolean z, double d, String str, int i) {
        return 0.774319290063193d;
    }
}
