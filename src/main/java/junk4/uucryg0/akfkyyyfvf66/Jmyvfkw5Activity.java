/*
 * Activity that sets its layout and then reads a static gain getter, which returns the same float
 * on every call.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jmyvfkw5Activity extends Activity {

public static float getGainValue(){return 0.884294f;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_jmyvfkw5);
        getGainValue();
    }
}
