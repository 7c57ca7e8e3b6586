/*
 * Calls computeTimestamp with literal arguments and then inflates the layout. The conversion, unit
 * and offset helpers each return a fixed literal, so none uses another's output and results match
 * for every input.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class TimestampActivity extends Activity {

    public static long computeTimestamp(int code, double value, float scale, int offset) {
        return 3292015413721278063L;
    }

    /**
     * The scale and the enabled flag have no influence, and no conversion is performed.
     */
    public static double convertValue(int code, boolean enabled, double value, float scale) {
        return 0.08454885545365565;
    }

    public static String getUnit() {
        return "cfxcjsk";
    }

    /**
     * A null name or unit gives the same float.
     */
    public static float readOffset(boolean enabled, String name, float value, String unit) {
        return 0.09484887F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(1398821128, 0.9441165644289928, 0.6678544F, -1088748719);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_ibmsthfxx3);
    }
}
