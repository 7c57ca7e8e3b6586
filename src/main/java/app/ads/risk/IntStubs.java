/*
 * compute returns one fixed int, whatever arguments it receives.
 */
package app.ads.risk;

public final class IntStubs {
    public static int compute(long id, boolean createIfNeeded, double count, boolean isValid) {
        return -2108288071;
    }
}
