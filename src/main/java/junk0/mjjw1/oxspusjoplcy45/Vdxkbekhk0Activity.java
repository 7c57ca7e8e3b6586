/*
 * Activity that calls measureScore with two strings and a flag, discards the fixed double it
 * returns regardless of those arguments, and then sets its layout.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vdxkbekhk0Activity extends Activity {

    public static double measureScore(String first, boolean flag, String second) { return 0.11867519988111808; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScore("mchc", true, "mcinudooyu");
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_vdxkbekhk0);
    }
}
