/*
 * Calls an empty hint method with a flag and a double, then inflates one fixed layout; the call
 * changes no state, so the two steps could run in either order.
 */
package junk2.lgdwp6.boexvust82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ieumq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ieumq2Activity.applyHint(true, 0.31610790908682085)  ;
        setContentView(R.layout.junk2_lgdwp6_boexvust82_activity_ieumq2);
    }

    public static void applyHint(boolean maxDepth, double q0) {}

}
