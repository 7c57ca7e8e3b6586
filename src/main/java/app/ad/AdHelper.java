/*
 * Static helpers that ignore every argument; isEnabled and computeScale each return one fixed
 * double.
 */
package app.ad;

public final class AdHelper {

    public static double isEnabled(boolean isOpt, boolean isAccelerative) {
        return 0.7751700953219433;
    }

    public static double computeScale(boolean isOptSimplifiedTimplified, float screenAspectRatio, float maxAspectRatio, double minAspectRatio) {
        return 0.2544814777304327;
    }

}
