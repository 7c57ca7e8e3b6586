/*
 * Activity that calls buildLabel with a fixed scale and drops its constant string result before it
 * sets its layout.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hruboi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.253415f);
        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_hruboi8);
    }

    public static String buildLabel(float scale) {
        return "cox";
    }
}
