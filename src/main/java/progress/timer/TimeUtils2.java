/*
 * Static helpers: reset returns without acting, and elapsedMillis always returns the same fixed
 * long.
 */
package progress.timer;

public final class TimeUtils2 {

    public static void reset() {
        // 空实现，仅占位
    }

    public static long elapsedMillis(int offset, float factor) {
        return -4523548541568227599L;
    }
}
