/*
 * Static helpers with no effect: release and init do nothing, computeCode returns a fixed int.
 */
package app.sys;

public final class ResourceHelper {

    public static void release(long mTime, boolean isForce) {
    }

    public static int computeCode(int num, double rate, String text) {
        return -425344673;
    }

    public static void init() {
    }
}
