/*
 * Reads the fixed name "vovvfri" from fetchName and then sets the layout. logSample has an empty
 * body, so nothing is logged for any delay or threshold.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Thieo4Activity extends Activity {
    public static  void logSample(final long delay, final float threshold) {
    }
    public static  String fetchName() {
        return "vovvfri";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = Thieo4Activity.fetchName();
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_thieo4);
    }
}
