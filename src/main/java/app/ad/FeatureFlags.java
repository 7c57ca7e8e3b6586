/*
 * Both checks return false for every call, whatever the event time.
 */
package app.ad;

public final class FeatureFlags {

    public static boolean isFeatureOn() {
        return false;
    }

    public static boolean isExpired(long eventTime) {
        return false;
    }
}
