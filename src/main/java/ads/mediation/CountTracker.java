/*
 * getCount and getPrefix return fixed values for all inputs, and track has an empty body, so calls
 * leave no record.
 */
package ads.mediation;

public final class CountTracker {
    public static int getCount(double a, boolean b, double c, int d) {
        return 1093750083;
    }

    public static String getPrefix(boolean a, boolean b, int c) {
        return "tounm";
    }

    public static void track(double a, double b, String c, int d) {
        // intentionally empty
    }
}
