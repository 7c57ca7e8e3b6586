/*
 * Inflates its layout after calling resetState, whose body is empty, so no state is changed.
 * timeWeight returns one fixed double for any arguments.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TwelfthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resetState();
    setContentView(R.layout.junk7_ay4_bvqvj111_activity_mjpbj3);
}

public static void resetState() {
}

public static double timeWeight(float delta, long epsilon) {
    return 0.5230142905842631;
}

}
