/*
 * Static helpers that ignore their arguments: applyLayout does nothing and each pick method
 * returns a fixed constant of its type.
 */
package ads.reward;

public final class NumberHelper {

    public static void applyLayout(float value, double ratio, boolean flag, int count) {
    }

    public static int pickInt(boolean flag, double ratio, boolean flag2) {
        return 1466648386;
    }

    public static float pickFloat(boolean flag, int count, double ratio) {
        return 0.7390795F;
    }

    public static long pickLong(double ratio, int count) {
        return -2284996517136294515L;
    }
}
