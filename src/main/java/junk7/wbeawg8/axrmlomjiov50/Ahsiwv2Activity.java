/*
 * Activity that calls computeWeight, which returns a fixed double for any count, then inflates its
 * layout; reset has an empty body.
 */
package junk7.wbeawg8.axrmlomjiov50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ahsiwv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-966757329);
        setContentView(R.layout.junk7_wbeawg8_axrmlomjiov50_activity_ahsiwv2);
    }

    public static double computeWeight(int count) {
        return 0.4545361814139228;
    }

    public static void reset() {

    }

}
