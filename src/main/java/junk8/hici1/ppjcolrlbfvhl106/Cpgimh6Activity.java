/*
 * Shows one screen after calling sampleGain, which returns a single float constant and reads no
 * state.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cpgimh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleGain();
        
        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_cpgimh6);
    }

    public static float sampleGain() {
        return 0.11673492f;
    }
}
