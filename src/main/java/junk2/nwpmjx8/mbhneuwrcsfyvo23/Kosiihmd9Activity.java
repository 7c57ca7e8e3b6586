/*
 * Calls getDensity with a fixed id before inflating its layout; getDensity returns one constant
 * for every id, so the call changes nothing on screen.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kosiihmd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity(-97478486);
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_kosiihmd9);
    }

    public static float getDensity(int id) {
        return 0.2427234f;
    }
}
