/*
 * Groups five integer button-type codes, one through five, under ButtonType.
 */
package app.dialog;

public interface ButtonConstants {

    interface ButtonType{
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
        int CODE_FIVE = 5;
    }

}
