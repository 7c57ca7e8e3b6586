/*
 * Static state helpers that ignore their inputs: setActive and updateState do nothing, isActive
 * always returns false, and computeStamp returns a fixed long.
 */
package ads.reward;

public final class StateHelper {

    public static long computeStamp(String tag, boolean flag, long time, float value) {
        return 3099295978168910698L;
    }

    public static void setActive(boolean active) {
    }

    public static boolean isActive(int state) {
        return false;
    }

    public static void updateState(double value, int state) {
    }
}
