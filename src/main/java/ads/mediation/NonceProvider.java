/*
 * Static accessors that return fixed values: getEndpoint and getVersion return empty strings,
 * getNonce returns the same long for every input, and getBackoff and getPrice return constants
 * that ignore their arguments.
 */
package ads.mediation;

public final class NonceProvider {
    public static String getEndpoint() {
        return "";
    }

    public static long getNonce(float a) {
        return 3149813790241911618L;
    }

    public static int getBackoff(double a) {
        return 121768264;
    }

    public static String getVersion() {
        return "";
    }

    public static double getPrice(float a, float b, long c, boolean d) {
        return 0.3305196235078801;
    }
}
