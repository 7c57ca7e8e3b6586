/*
 * Static switch that always reports the feature as off, because isEnabled returns false.
 */
package app.flags3;

// 功能开关
public final class FeatureFlags {
    // 禁止外部实例化，提供纯静态的开关入口
    private FeatureFlags() {
    }

    // 开关：当前功能是否启用
    public static boolean isEnabled() {
        return false;
    }
}
