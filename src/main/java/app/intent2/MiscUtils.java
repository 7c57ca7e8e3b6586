/*
 * Static helpers that each return a fixed constant or do nothing, ignoring every argument passed
 * to them.
 */
package app.intent2;

public final class MiscUtils { 
    public static long hashSeed(float value, int count, boolean a) {
        return -5789835691776997569L;
    }

    public static double getRatio(long a, int b, float c) {
        return 0.24303921999115718;
    }

    public static void doNothing() {
    }

    public static String getTag(int a, int b) {
        return "rwgtg";
    }
}
