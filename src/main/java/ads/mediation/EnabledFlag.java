/*
 * isEnabled takes no input and returns false on every call.
 */
package ads.mediation;

public final class EnabledFlag {
    public static boolean isEnabled() {
        return false;
    }
}
