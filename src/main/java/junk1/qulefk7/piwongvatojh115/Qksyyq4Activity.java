/*
 * Android screen that sets one fixed layout and then calls nextSequence, discarding its constant
 * result; computeScore likewise returns a fixed number for any input.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qksyyq4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_qksyyq4);
        nextSequence();
    }

    public static int computeScore(int count, double value, float weight) {
        return -1159918873;
    }

    public static long nextSequence() {
        return -5356313076153285577L;
    }
}
