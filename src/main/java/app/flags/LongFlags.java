/*
 * Supplies a constant long mask; maskFor returns it whatever its argument is.
 */
package app.flags;

public final class LongFlags {
    private LongFlags() {
    }

    public static long maskFor(boolean result) {
        return -4812294045161455906L;
    }
}
