/*
 * Each method returns a fixed value whatever its input is. The hash and code methods return
 * constant ints, formatLabel returns "", and isValid returns false for every input.
 */
package app.camera;

public final class StringStubs {
    public static int computeHash(float ignored, String text) {
        return 683853634;
    }

    public static int computeCode(int isValid) {
        return -1300313001;
    }

    public static String formatLabel(int x, double y, String message) {
        return "";
    }

    public static boolean isValid(String value, float number) {
        return false;
    }
}
