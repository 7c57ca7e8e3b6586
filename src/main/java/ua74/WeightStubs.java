/*
 * Two static helpers: one returns a fixed float, the other does nothing.
 */
package ua74;

public final class WeightStubs {
    public static float stubWeight(boolean flag) {
        return 0.7242364F;
    }
    public static void stubRecord(String first, boolean flag, String second) {
    }
}
