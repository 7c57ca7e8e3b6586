/*
 * Inflates a fixed layout on creation after calling isExpired and discarding its result. isExpired
 * answers true for every timestamp, past or future.
 */
package junk5.px0.lwnehaoypx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yaarn3Activity extends Activity {

    public static boolean isExpired(long timestamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isExpired(-8617606584991745825L);

        setContentView(R.layout.junk5_px0_lwnehaoypx20_activity_yaarn3);
    }

}
