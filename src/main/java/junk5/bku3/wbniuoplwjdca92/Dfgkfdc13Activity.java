/*
 * Displays one screen; onCreate calls readGain, drops the value, then inflates the layout.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dfgkfdc13Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_dfgkfdc13);
    }
    public static float readGain() {
        return 0.53608704f;
    }

    /**
     * Has an empty body, so nothing passed in is stored or checked.
     */
    public static void recordSample(double a, String b, int c, int d) {
    }

}
