/*
 * Inflates one fixed layout, then samples a weight that is a hard-coded double and is not stored,
 * so the screen does not depend on it.
 */
package junk2.lgdwp6.boexvust82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hjjnxlg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lgdwp6_boexvust82_activity_hjjnxlg1);
        Hjjnxlg1Activity.sampleWeight()  ;
    }

    public static double sampleWeight() {
        return 0.5487340268772236;
    }

}
