/*
 * Activity that calls buildSummary with fixed arguments, then sets its content view. buildSummary
 * returns the same string for any input, and computeVersion returns a constant int.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xhogi11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(false, 0.38140637f, 0.9450817201800249d, -5092898469900241532l);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_xhogi11);
    }
    public static int computeVersion() {
        return 179013336;
    }
    public static String buildSummary(boolean debug, float noise, double position, long min) {
        return "jjpnhdlm";
    }
}
