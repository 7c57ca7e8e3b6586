/*
 * Shows one layout and holds static helpers that return constants regardless of input, including a
 * fixed label string from buildLabel.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class PriorityActivity extends Activity {

    public static double getWeight(double destination, long email, long comment) {
        return 0.6466753121688108;
    }

    public static String buildLabel(int status, int email) {
        return "jpjetvxdxp";
    }

    public static int getPriority(float records) {
        return 437010226;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPriority is evaluated for its fixed integer before the layout is set; the returned
        // value is discarded, so the screen content does not depend on it.
        getPriority(0.5879485607147217f);
        setContentView(R.layout.junk6_yadmlc8_ebmdbajocc84_activity_unybfce3);
    }

}
