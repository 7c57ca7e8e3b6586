/*
 * Displays one layout after an isAllowed check that returns false for every combination of
 * arguments; getCode returns a constant and adjustBounds has an empty body.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class BoundsActivity extends Activity {

    public static boolean isAllowed(String message, long limit, int count, int records) {
        return false;
    }

    public static int getCode(float parent) {
        return -704019298;
    }

    public static void adjustBounds(float child, int name, boolean count, float description) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of isAllowed is not kept, so the layout is shown regardless of it.
        isAllowed("fgdrvaxayv", 8328217563094890871L, 453481131, 1547853718);
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_dkkxt4);
    }

}
