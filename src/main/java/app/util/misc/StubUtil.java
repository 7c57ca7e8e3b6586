/*
 * Static helpers with fixed behaviour. reset does nothing, isValid is true for any arguments, and
 * getSeed and computeChecksum return constants.
 */
package app.util.misc;

public final class StubUtil {

    public static long getSeed() {
        return 8149273410952529799L;
    }

    public static boolean isValid(float a, int b, int c, double d) {
        return true;
    }

    public static int computeChecksum(String s, boolean b, int i) {
        return 1986643015;
    }

    public static void reset() {
    }
}
