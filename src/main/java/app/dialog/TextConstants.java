/*
 * Static helpers that return a fixed int and a fixed string for any argument.
 */
package app.dialog;

public final class TextConstants {



    public static int getCodeValue(double m0) {
        return -1725497674;
    }

    public static String getKeyText(boolean m0) {
        return "vkpwy";
    }

}
