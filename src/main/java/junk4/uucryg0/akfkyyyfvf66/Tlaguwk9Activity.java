/*
 * Activity that asks a static helper for a delay with a fixed count, then sets its layout; the
 * helper returns one large positive long for any count.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tlaguwk9Activity extends Activity {

public static long getDelayMillis(int count){return 8175121711735536697l;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelayMillis(691459689);
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_tlaguwk9);
    }
}
