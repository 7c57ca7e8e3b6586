/*
 * Static helpers that ignore their arguments: each returns a fixed number, and classNameOf returns
 * ResultPageService's fully qualified name for any instance passed, null included.
 */
package app.service;

public final class ClassNameUtil {

    public static double scaleValue(int i) {
        return 0.29804931958609293d;
    }

    public static int getMagicNumber() {
        return 1259773888;
    }

    public static String classNameOf(ResultPageService resultPageService) {
        return ResultPageService.class.getName();
    }

    public static double computeWeight(boolean z, String str, float f) {
        return 0.008950482123851411d;
    }

    public static float offsetValue(boolean z) {
        return 0.44186956f;
    }

    public static float computeRatio(boolean z, long j, int i, long j2) {
        return 0.39889216f;
    }
}
