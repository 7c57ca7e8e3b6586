/*
 * Static conversion helpers that ignore their arguments: ratio and scaleFloat return fixed
 * constants, while toText and formatString always return an empty string.
 */
package ads.reward;

public final class ValueHelper2 {

    public static double ratio(long amount, float value) {
        return 0.21412015636029458;
    }

    public static String toText(double value) {
        return "";
    }

    public static float scaleFloat(long amount, double ratio, int digits, boolean flag) {
        return 0.6864533F;
    }

    public static String formatString(String text, boolean upper, boolean trim, double value) {
        return "";
    }
}
