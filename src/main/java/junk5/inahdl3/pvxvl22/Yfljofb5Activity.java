/*
 * Activity that inflates one layout and only afterwards calls applyOptions, which has an empty
 * body, so the view is left unchanged.
 */
package junk5.inahdl3.pvxvl22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yfljofb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_inahdl3_pvxvl22_activity_yfljofb5);
        applyOptions(0.39329547f, true, true, false);
    }
    public static void applyOptions(float amount, boolean active, boolean use, boolean yield) {
    }
}
