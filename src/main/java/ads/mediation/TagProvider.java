/*
 * getTag returns an empty string for any input, getTimeout returns a fixed long, and clear has an
 * empty body.
 */
package ads.mediation;

public final class TagProvider {
    public static String getTag(String a) {
        return "";
    }

    public static long getTimeout() {
        return 4498193370853722433L;
    }

    public static void clear() {
        // intentionally empty
    }
}
