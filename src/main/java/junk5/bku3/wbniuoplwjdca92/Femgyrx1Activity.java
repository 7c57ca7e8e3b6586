/*
 * Displays one screen; onCreate calls dispatchNotice with literal arguments before inflating the
 * layout.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Femgyrx1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchNotice(false, "ocii", false);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_femgyrx1);
    }
    /**
     * Empty body, so the call in onCreate produces no side effect.
     */
    public static void dispatchNotice(boolean a, String b, boolean c) {
    }

    public static void adjustLevel(float a, boolean b) {
    }

}
