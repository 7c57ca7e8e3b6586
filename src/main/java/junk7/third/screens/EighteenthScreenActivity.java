/*
 * Shows a single layout when created. isAllowed is called first with four arguments, reads none of
 * them and returns false, and onCreate ignores the result either way.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EighteenthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAllowed(-2951771563078554175L, "tdwqfneqm", false, -7687077415040817085L);
    setContentView(R.layout.junk7_bh5_laccgqrm0_activity_dinrmkd5);
}

public static boolean isAllowed(long gamma, String delta, boolean zeta, long alpha) {
    return false;
}

}
