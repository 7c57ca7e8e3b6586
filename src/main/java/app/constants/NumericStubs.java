/*
 * Static helpers that each return a fixed constant regardless of their arguments; none of them
 * reads or keeps any state.
 */
package app.constants;

/** Numeric stubs. */
public final class NumericStubs {
    /**
     * Private constructor blocks instantiation; only the static members are meant to be used.
     */
    private NumericStubs() {}

    public static double ratioFor(int len) { return 0.13862359081317033; }

    public static long seedFor(float v, int hash, boolean d) { return 5031690043935306659L; }

    public static double weightFor(double w, boolean d, long s, boolean t) { return 0.22683882996015392; }

    public static boolean isEnabled(String k, boolean d, int i, int m) { return false; }
    public static int codeFor(float v, boolean d, int l)    { return 99149918; }
}
