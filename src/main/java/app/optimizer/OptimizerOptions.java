/*
 * isEnabled always returns false, and apply ignores its four arguments.
 */
package app.optimizer;

public class OptimizerOptions {

    public static boolean isEnabled() {
        return false;
    }

    public static void apply(float u, boolean kbSize, String ca, double cb) {
    }
}
