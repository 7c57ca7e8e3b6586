/*
 * Groups five consecutive integer state codes, one through five, under a nested interface.
 */
package app.ad;

public interface AdConstants {
    interface Codes {
        int STATE_ONE = 1;
        int STATE_TWO = 2;
        int STATE_THREE = 3;
        int STATE_FOUR = 4;
        int STATE_FIVE = 5;
    }
}
