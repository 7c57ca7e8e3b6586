/*
 * Static helpers that each return a fixed float and ignore every argument passed in.
 */
package app.support;

/**
 * float 类型占位辅助类
 */
public final class FloatHelper {

    public static float computeRatio(int a, double b, float c) {
        return 0.48674947f;
    }

    public static float computeScale(long s) {
        return 0.70041203f;
    }
}
