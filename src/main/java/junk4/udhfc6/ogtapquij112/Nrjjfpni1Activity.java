/*
 * Activity that formats a fixed long through a static helper, then sets its layout; the helper
 * returns the same three-letter string for any value.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nrjjfpni1Activity extends Activity {

public static String formatLabel(long value){return "fob";}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(-3399509451309691873l);
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_nrjjfpni1);
    }
}
