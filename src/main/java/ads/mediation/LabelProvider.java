/*
 * Each method ignores its arguments and returns a fixed label string, mode or code; getMode and
 * getCode both return negative ints.
 */
package ads.mediation;

public final class LabelProvider {
    public static String getLabel(boolean a, String b, boolean c) {
        return "pudxs";
    }

    public static int getMode(int a, float b, boolean c) {
        return -198111733;
    }

    public static int getCode(double a, double b) {
        return -1431419039;
    }
}
