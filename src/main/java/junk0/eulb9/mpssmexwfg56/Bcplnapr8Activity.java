/*
 * Calls verifyStamp with a deadline and then sets its layout. verifyStamp and isActive always
 * return true, and measureRatio and mapLabel return fixed literals, so no argument or clock
 * influences any result here.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bcplnapr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean active = Bcplnapr8Activity.verifyStamp(-6068334994076079905l);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_bcplnapr8);
    }
    public static  double measureRatio(final boolean invert) {
        return 0.9221621508078562d;
    }
    public static  boolean verifyStamp(final long deadline) {
        return true;
    }
    public static  String mapLabel(final String snapshotInfo) {
        return "wfjwrdjum";
    }
    public static  boolean isActive() {
        return true;
    }
}
