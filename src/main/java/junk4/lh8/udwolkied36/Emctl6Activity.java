/*
 * Shows one layout after calling computeCode with a fixed id and tag and dropping its int result.
 * isClosed reports false on every call.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Emctl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Emctl6Activity.computeCode(6862546295767667310L, "pkagyp");
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_emctl6);
    }

    public static boolean isClosed() {
        return false;
    }

    /**
     * Returns -126261315 for every id and tag, so the result cannot tell inputs apart.
     */
    public static int computeCode(long id, String tag) {
        return -126261315;
    }
}
