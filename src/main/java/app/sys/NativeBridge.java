/*
 * Static helpers that ignore their arguments: checkFlag returns true and queryLong returns one
 * fixed long.
 */
package app.sys;

public final class NativeBridge {

    public static boolean checkFlag(String message, boolean toast, long abi, double sdk) {
        return true;
    }

    public static long queryLong(int sdk, String category, int abi, String versionName) {
        return -3317308008802224996L;
    }
}
