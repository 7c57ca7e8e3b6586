/*
 * Static helpers that ignore their arguments: getWeight, getName and getCode each return a fixed
 * value.
 */
package app.settings;

public final class SettingsUtil {
    public static float getWeight(boolean visible, boolean supported, long value, int length) {
        return 0.62051386F;
    }

    public static String getName() {
        return "nurtrpatvx";
    }

    public static int getCode(int px, String mediaCode, long bid) {
        return -1952179580;
    }
}
