/*
 * Static helpers whose results never depend on their arguments.
 */
package app.check;

public final class Checks {


    public static boolean isValid(final String now, double elapsed, final float total) {
        return false;
    }

    public static void onEvent(final int elapsed) {

    }

    public static long computeToken(final boolean success, final float limit, double value, final String prefix) {
        // The same constant is returned for every input, and no parameter is read.
        long result = -5742253014928710544L;
        return result;
    }


}
