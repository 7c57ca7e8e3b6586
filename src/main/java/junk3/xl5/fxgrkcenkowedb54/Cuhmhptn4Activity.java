/*
 * Sets up a single screen: an empty static hook runs, then the activity's layout is inflated.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cuhmhptn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so anything added here cannot look up views from the
        // layout yet.
        prepareViews();
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_cuhmhptn4);
    }

    public static void prepareViews() {
    }
}
