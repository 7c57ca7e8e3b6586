/*
 * getOffset, getLimit and getFactor return fixed values, with getOffset and getLimit negative, and
 * reset has an empty body.
 */
package ads.mediation;

public final class OffsetCalculator {
    public static long getOffset(float a, String b) {
        return -2350222276315450929L;
    }

    public static int getLimit(int a) {
        return -143470262;
    }

    public static void reset(String a) {
        // intentionally empty
    }

    public static double getFactor() {
        return 0.6109720422735228;
    }
}
