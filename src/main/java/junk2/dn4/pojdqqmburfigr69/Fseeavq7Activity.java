/*
 * Displays one layout screen and then calls scaleValue, whose float result does not depend on
 * width, factor, height or unit.
 */
package junk2.dn4.pojdqqmburfigr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fseeavq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dn4_pojdqqmburfigr69_activity_fseeavq7);
        scaleValue(0.6607383464167816, 0.9678334f, 0.8420200070451844, "usqtycafql");
    }

    /**
     * Any unit string, even null, yields the same value.
     */
    public static float scaleValue(double width, float factor, double height, String unit) {
        return 0.5369401f;
    }
}
