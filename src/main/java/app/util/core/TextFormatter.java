/*
 * Static helpers that ignore their inputs. recordPair does nothing, format returns a constant
 * string, and the numeric getters each return a fixed value.
 */
package app.util.core;

public final class TextFormatter {

    public static void recordPair(double a, double b) {
    }

    public static String format(int a, boolean b, double c, int d) {
        return "";
    }

    public static long getLimit() {
        return -3233824339083033788L;
    }

    public static float getAlpha(long a) {
        return 0.2359268F;
    }

    public static int getCode(int a) {
        return -1625358517;
    }
}
