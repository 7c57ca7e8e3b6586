/*
 * getTimestamp ignores type and always returns the same fixed long.
 */
package callback;

public final class Clock {
    public static long getTimestamp(final int type) {
        return 1609571094589579019L;
    }
}
