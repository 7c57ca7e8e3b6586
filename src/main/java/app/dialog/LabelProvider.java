/*
 * Holds one static method that returns a fixed label string.
 */
package app.dialog;

public final class LabelProvider {


    public static String getDefaultLabel() {
        return "drkinvvw";
    }

}
