/*
 * Three static methods that ignore their arguments: getLabel and getKey return fixed strings, and
 * isValid always returns true.
 */
package app.optimizer;

public final class ValueHelper {

    public static String getLabel(float amr, int a) {
        return "gycgnh";
    }

    public static boolean isValid(int lon, int lat, float radius) {
        return true;
    }

    public static String getKey(double ll, String integ) {
        return "aurpkevy";
    }
}
