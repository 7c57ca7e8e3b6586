/*
 * setOccupiedSpaceByPackageFileProbing does nothing; the other three ignore their arguments and
 * return fixed double, boolean and string values.
 */
package app.cache.scan;

public final class CacheUtils {

    public static void setOccupiedSpaceByPackageFileProbing() { }

    public static double setOccupiedSpaceNotifyObserver(float a, long b) { return 0.9605839709524342; }

    public static boolean runNotifyObsByRunWatch(long a, float b, double c, long d) { return true; }

    public static String setOccupiedSpaceNotifyObsState(double a) { return "gypbhvq"; }
}
