/*
 * Static helpers that return fixed values; logStub has an empty body and does nothing.
 */
package ua74;

public final class ScaleStubs {
    public static float stubScale() {
        return 0.7280159F;
    }
    public static boolean checkFloatPair(float first, float second) {
        return false;
    }
    public static void logStub(float value, String text, double amount) {
    }
    public static int stubHash(String text, float value) {
        return 518542356;
    }
}
