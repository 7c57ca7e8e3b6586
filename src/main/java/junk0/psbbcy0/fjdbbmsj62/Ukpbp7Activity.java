/*
 * Activity that calls the empty applyOffset before setting its layout; computeGain returns one
 * fixed float for any level, pair of strings and flag.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ukpbp7Activity extends Activity {

    public static float computeGain(int level, String first, String second, boolean flag) { return 0.07963699F; }

    public static void applyOffset(float offset, boolean flag) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.4486866F, false);
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_ukpbp7);
    }
}
