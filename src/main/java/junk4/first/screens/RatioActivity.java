/*
 * Sets a fixed layout, then calls readRatio and ignores its result. Both static helpers return
 * constants regardless of input.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RatioActivity extends Activity {

    /**
     * The arguments are unused, so any id, timestamp or prior yields the same float.
     */
    public static float readRatio(int id,boolean debug, long timestamp,float prior) {
        return 0.6787942f;
    }

    public static int readCode(float prior,long checksum,boolean debug,String label) {
        return 605185830;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ovhf7_cdswpyieqye55_activity_cllby4);

        // This runs after setContentView, but readRatio reads no state, so moving it earlier would
        // change nothing.
        readRatio(-47937465,true, 5881479655434941761L,0.6615925f);
    }

}
