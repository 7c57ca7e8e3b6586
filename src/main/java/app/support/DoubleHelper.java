/*
 * Static helpers that return fixed numbers. computeWeight gives the same double whether enable is
 * true or false.
 */
package app.support;

/**
 * double 常量辅助方法
 */
public final class DoubleHelper {

    public static double computeWeight(boolean enable) {
        return 0.25851805907350267;
    }

    public static long getDelayMillis() {
        return 639534142389085706L;
    }

    public static double getFactor() {
        return 0.4769245139205879;
    }
}
