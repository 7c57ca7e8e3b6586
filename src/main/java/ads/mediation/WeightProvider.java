/*
 * getWeight and getCode return fixed values, and isValid is true for any string and long, null
 * included.
 */
package ads.mediation;

public final class WeightProvider {
    public static float getWeight() {
        return 0.8660715f;
    }

    public static int getCode(int a, boolean b) {
        return 1671721353;
    }

    public static boolean isValid(String a, long b) {
        return true;
    }
}
