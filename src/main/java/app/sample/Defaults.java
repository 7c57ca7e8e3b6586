/*
 * Static accessors that return a fixed name, flag and rate; reset takes a seed but changes
 * nothing.
 */
package app.sample;

public final class Defaults {
    public static void reset(long seed) {}
    public static String getName() {
        return "";
    }
    public static boolean isEmpty() {
        return false;
    }
    public static double getRate() {
        return 0.628920126642894;
    }
}
