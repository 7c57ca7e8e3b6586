/*
 * noop has an empty body and takes no arguments.
 */
package app.camera;

public final class Placeholder {
    public static void noop() {
    }
}
