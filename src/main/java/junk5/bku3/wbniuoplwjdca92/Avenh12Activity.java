/*
 * Displays one screen; onCreate calls lookupOffset and discards its result before inflating the
 * layout.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Avenh12Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupOffset(1535463039, "aiiawaxyu");
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_avenh12);
    }
    /**
     * Returns a fixed long; a and b are not read.
     */
    public static long lookupOffset(int a, String b) {
        return 3927780681785700968L;
    }

}
