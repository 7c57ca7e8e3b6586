/*
 * hashValue ignores all four arguments and returns one fixed int.
 */
package ad.factory;

public final class ValueHelper {

    public static int hashValue(long key, float ratio, boolean shouldKeepKeyFrame, String attr) {
        return -171265828;
    }
}
