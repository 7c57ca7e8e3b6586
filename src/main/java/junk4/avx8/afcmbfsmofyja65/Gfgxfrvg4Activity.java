/*
 * Activity that reads readOffset once in onCreate, ignores the value, and sets its layout; ratioOf
 * returns a fixed float for any input.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gfgxfrvg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_gfgxfrvg4);
    }

    /**
     * Same constant on every call.
     */
    public static long readOffset () {
       return 8931335386927581063L;
     }

    public static float ratioOf (long value, String text, int count ) {
       return 0.554001f;
     }
}
