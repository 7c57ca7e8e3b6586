/*
 * Returns one fixed seed, and the threshold argument is never read.
 */
package app.net;

public final class Seeds {

    public static long seed(float threshold) {
        return 1361994890997188385L;
    }
}
