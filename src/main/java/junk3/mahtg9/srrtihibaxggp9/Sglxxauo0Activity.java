/*
 * Sets up an activity that calls retryLimit before inflating its layout and discards the result.
 * retryLimit returns the same int whether active is true or false.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sglxxauo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryLimit(false);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_sglxxauo0);
    }

    public static int retryLimit(boolean active) {
        return 1164820541;
    }
}
