/*
 * Sets one fixed layout on creation; computeHash and isReachable return constants and do not use
 * their arguments.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yyjukpwx9Activity extends Activity {

    public static int computeHash(long theta, int iota) {
        return 1468104006;
    }

    public static boolean isReachable(int kappa, float lambda, long mu) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash is the same for any input and is discarded here.
        computeHash(6472948096444983442L, -963667599);
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_yyjukpwx9);
    }
}
