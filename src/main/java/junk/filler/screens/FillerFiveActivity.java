/*
 * Activity that calls buildStamp with literal arguments during onCreate and then inflates its
 * layout. Its three static helpers each return one fixed literal, whatever the arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FillerFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stamp is discarded, so running this before setContentView has no visible effect.
        buildStamp(0.52402675F, 0.15599757F, 0.056903821090601214, 0.312481371235812);
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_lsqpxk5);
    }

    public static long buildStamp(float first, float second, double third, double fourth) { return -8535052163490734335L; }

    public static double computeWeight(int index, long time, float first, float second) { return 0.8023877561174371; }

    public static long parseTimestamp(String text) { return -4249768027117121160L; }
}
