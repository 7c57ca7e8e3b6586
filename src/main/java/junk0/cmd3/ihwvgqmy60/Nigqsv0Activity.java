/*
 * Calls applyFlag, whose body is empty so the invert argument changes nothing, and then sets the
 * activity's fixed layout resource.
 */
package junk0.cmd3.ihwvgqmy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nigqsv0Activity extends Activity {
    public static  void applyFlag(final boolean invert) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nigqsv0Activity.applyFlag(false);
        setContentView(R.layout.junk0_cmd3_ihwvgqmy60_activity_nigqsv0);
    }
}
