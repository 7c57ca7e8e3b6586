/*
 * Activity that calls recordEntry with two longs and a label, then shows its layout; recordEntry
 * has an empty body, so nothing is stored or checked.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Myebkk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry(-674055758127675055l, -491646194174612501l, "nursbhlcoi");
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_myebkk1);
    }
    public static void recordEntry(long start, long end, String label) {
    }
}
