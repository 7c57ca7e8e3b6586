/*
 * Inflates one layout, then calls updateCounter, which has an empty body, so no counter is kept or
 * changed.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TwentyFirstScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_bh5_laccgqrm0_activity_hxugrmng3);
    updateCounter(-532260549);
}

public static void updateCounter(int eta) {
}

}
