/*
 * Activity that calls adjustLevel before setting its content view; adjustLevel has an empty body,
 * so the offset passed changes nothing.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nwecfvsvt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.5826264f);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_nwecfvsvt7);
    }
    public static void adjustLevel(float offset) {
    }
}
