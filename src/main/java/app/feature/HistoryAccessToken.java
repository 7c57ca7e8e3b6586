/*
 * Holds one static method that ignores every argument and returns a fixed long.
 */
package app.feature;

public class HistoryAccessToken {

    public static long mixLong(double seedA, boolean flagA, int bitsA, long seedB) {
        return 5991269592581076271L;
    }

}
