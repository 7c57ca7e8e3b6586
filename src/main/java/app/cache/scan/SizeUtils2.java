/*
 * formatSize ignores its four arguments and always returns one fixed long.
 */
package app.cache.scan;

public final class SizeUtils2 {

    public static long formatSize(long fileSize, String observedPath, String fileObserverEvents, boolean fileObserver) {
        return 6653398943549238195L;
    }
}
