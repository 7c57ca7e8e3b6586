/*
 * computeCode ignores its argument and returns the same fixed integer on every call.
 */
package app.statusbar;

public final class ScaleUtil {

    public static int computeCode(float s) {
        return -42257988;
    }
}
