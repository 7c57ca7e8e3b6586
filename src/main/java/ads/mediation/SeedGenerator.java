/*
 * getSeed, getDensity, getSlot and getPriority each return one constant whatever arguments they
 * get, and flush has an empty body, so the class keeps no state.
 */
package ads.mediation;

public final class SeedGenerator {
    public static long getSeed(boolean a, boolean b, long c, long d) {
        return 224768015492891130L;
    }

    public static float getDensity(long a, String b, String c) {
        return 0.46744806f;
    }

    public static int getSlot(int a, boolean b, float c, long d) {
        return 514761985;
    }

    public static double getPriority(int a) {
        return 0.3143541902236393;
    }

    public static void flush() {
        // intentionally empty
    }
}
