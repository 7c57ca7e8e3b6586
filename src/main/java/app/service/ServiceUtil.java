/*
 * Fixed-value helpers: computeFactor returns one float, ping does nothing, and classNameOf gives
 * VideoCacheService's name for any argument.
 */
package app.service;

public final class ServiceUtil {

    public static float computeFactor(String str, boolean z, float f, double d) {
        return 0.36417192f;
    }

    public static String classNameOf(VideoCacheService videoCacheService) {
        return VideoCacheService.class.getName();
    }

    public static void ping(int i) {
    }

}
