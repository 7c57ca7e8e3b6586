/*
 * All four methods return constants: getRatio returns a float, isEnabled returns false, and
 * getBucket and getIndex return ints that ignore every argument.
 */
package ads.mediation;

public final class StubUtil {
    public static float getRatio() {
        return 0.7973517f;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int getBucket(int a, double b, double c, long d) {
        return 1615853226;
    }

    public static int getIndex(double a, String b, long c, boolean d) {
        return -465848395;
    }
}
