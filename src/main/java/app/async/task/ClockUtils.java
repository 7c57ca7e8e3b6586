/*
 * getClockStamp ignores all four arguments and always returns one fixed long.
 */
package app.async.task;

public final class ClockUtils {

    public static long getClockStamp(double clockFactor, boolean clockState, float clockValue, long clockOffset) {
        return 1071102695544452977L;
    }
}
