/*
 * Checks a bounds condition before inflating its layout. isWithinBounds answers false for every
 * value, and readSeed returns one fixed long.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tbanmkvv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding 0 leaves the double unchanged.
        isWithinBounds(0.32143499252394525 + 0);
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_tbanmkvv7);
    }

    public static boolean isWithinBounds(double val) {
        return false;
    }

    public static long readSeed() {
        return -1399371513108849432L;
    }
}
