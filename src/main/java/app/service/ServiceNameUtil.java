/*
 * Fixed-value helpers. getVersionId wraps twice: (int) 2814091521L is -1480875775, and 1425783409
 * minus that overflows int to -1388308112. classNameOf gives HttpService's name.
 */
package app.service;

public final class ServiceNameUtil {
    public static long getTimeSeed() {
        return 5167103370897363870L;
    }

    public static int getVersionId() {
        return 1425783409 - ((int) 2814091521L);
    }

    public static String classNameOf(HttpService httpService) {
        return HttpService.class.getName();
    }

    public static long mixValue(long j, int i, int i2) {
        return 4067394880592743368L;
    }

    public static String buildName(double d, String str, int i) {
        return "bfbkujamru";
    }

    public static long computeCode(boolean z) {
        return 4964280262813981522L;
    }
}
