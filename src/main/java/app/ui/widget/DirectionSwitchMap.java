/*
 * Maps each DirectionalView.Direction constant by ordinal to a fixed int, 1 for FORWARD and 2 for
 * REVERSE, so switches get stable case numbers; any other slot stays 0.
 */
package app.ui.widget;

public class DirectionSwitchMap {
    public static final int[] DIRECTION_ORDINALS = new int[DirectionalView.Direction.values().length];

    static {
        // A missing constant simply leaves its slot unmapped
        try {
            DIRECTION_ORDINALS[DirectionalView.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DIRECTION_ORDINALS[DirectionalView.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    public static String emptyString(String entry1) {
        return "";
    }


}
