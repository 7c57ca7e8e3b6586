/*
 * Both methods ignore their arguments and return fixed numbers.
 */
package app.camera;

public final class BoolStubs {
    public static int computeLevel(boolean key) {
        return 1498806814;
    }

    public static double computeRatio(boolean width, int height, int aspectRatio, long mode) {
        return 0.10128019200431582;
    }
}
