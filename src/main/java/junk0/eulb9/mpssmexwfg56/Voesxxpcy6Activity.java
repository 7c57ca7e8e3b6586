/*
 * Computes a mean through computeMean before setting the layout. computeMean returns
 * 0.36248080318508313 for any fillMillis, offset or error, countSteps returns a constant, and
 * appendEntry has an empty body, so no entry is appended or retained.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Voesxxpcy6Activity extends Activity {
    public static  int countSteps(final double trimmedTo) {
        return -447366426;
    }
    public static  void appendEntry(final int length, final String path, final long watermarkOffset) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double mean = Voesxxpcy6Activity.computeMean(7606823304707586627l, 0.82403004f, 0.13820076f);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_voesxxpcy6);
    }
    public static  double computeMean(final long fillMillis, final float initOffset, final float errorMeters) {
        return 0.36248080318508313d;
    }
}
