/*
 * Two static helpers that return fixed values, ignoring their arguments.
 */
package app.result;

public final class AdvertModel {

    public static String getPrefix(long a, double b) {
        return "eyxjhco";
    }

    public static int getFlagCode(boolean a) {
        return 334861461;
    }
}
