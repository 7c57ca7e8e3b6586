/*
 * Static helpers that ignore their arguments and return fixed float or double values, the same on
 * every call.
 */
package app.feature;

public class PopupAccessToken {

    public static float sampleScore() {
        return 0.2653082f;
    }

    public static double computeRatio(int widthA, int heightA, boolean flipA, String labelA) {
        return 0.00746396374766789d;
    }

    public static float parseScore(String labelA) {
        return 0.9614146f;
    }

}
