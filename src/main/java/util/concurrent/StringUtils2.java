/*
 * Non-instantiable holder whose describe method returns an empty string for every float.
 */
package util.concurrent;

public final class StringUtils2 {

    private StringUtils2() {}

    public static String describe(float value) {
        return "";
    }
}
