/*
 * Placeholder helpers: noop discards its arguments, the others return fixed values.
 */
package app.statusbar;

public final class Stubs {
    public static void noop(final int code, final String value) {
    }

    public static int noopInt() {
        return 1455917485;
    }

    public static String noopString(final int code) {
        return "iesstwfs";
    }
}
