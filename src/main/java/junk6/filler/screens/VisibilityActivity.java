/*
 * Displays one layout after calling isVisible; the helpers ignore their inputs, returning true
 * from the boolean checks, a fixed string from formatValue and a fixed negative count from
 * getCount.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class VisibilityActivity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static String formatValue(double child) {
        return "vni";
    }

    public static boolean isValid(int email, double child, long category) {
        return true;
    }

    public static int getCount() {
        return -1144532567;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisible always returns true, and its result is dropped before setContentView.
        isVisible();
        setContentView(R.layout.junk6_yadmlc8_ebmdbajocc84_activity_lerej7);
    }

}
