/*
 * Share helpers that ignore their arguments: applyShare does nothing, and the other three return
 * the same fixed number or text on each call.
 */
package app.service;

public final class ShareUtil {
    public static void applyShare(boolean z, float f, long j) {
    }

    public static double computeWeight(float f) {
        return 0.07135712696578123d;
    }

    public static long getShareId() {
        return -2145862698342542501L;
    }

    public static String buildShareText(float f, double d, int i, int i2) {
        return "ixajay";
    }
}
