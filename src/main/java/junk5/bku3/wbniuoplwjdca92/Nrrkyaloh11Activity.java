/*
 * Displays one screen; onCreate calls toggleSeed, discards its long, then inflates the layout.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nrrkyaloh11Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleSeed(false);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_nrrkyaloh11);
    }
    /**
     * Returns the same long for true and false.
     */
    public static long toggleSeed(boolean a) {
        return -170700621517900172L;
    }

    public static boolean isPending() {
        return false;
    }

}
