/*
 * Displays one layout and provides static checks and getters that return fixed values without
 * reading their parameters; notifyUpdate has an empty body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RatingActivity extends Activity {

    public static float getScale(float duration, long category, String non, float records) {
        return 0.07465494f;
    }

    public static float getRating() {
        return 0.011465668678283691f;
    }

    public static boolean isBlocked(String owner) {
        return false;
    }

    public static boolean isSelected(long token, boolean password, String child, double records) {
        return false;
    }

    public static void notifyUpdate(double id, boolean category) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yadmlc8_ebmdbajocc84_activity_wjavxdy6);
        // isBlocked runs after the layout is already set and returns false for any owner string,
        // so nothing branches on it here.
        isBlocked("mdatl");
    }

}
