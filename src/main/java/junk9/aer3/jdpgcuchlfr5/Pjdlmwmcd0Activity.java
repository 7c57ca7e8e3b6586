/*
 * Displays one layout-backed screen: onCreate sets the content view, then calls getTimestamp.
 * Every static helper returns a constant regardless of input.
 */
package junk9.aer3.jdpgcuchlfr5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pjdlmwmcd0Activity extends Activity {

    public static int getCode(){
        return 1306767607;
    }

    public static long getTimestamp(){
        return -5728071932436188950L;
    }

    /**
     * Returns false for any duration, value and threshold.
     */
    public static boolean verifyToken(long duration, String value, float threshold){
        return false;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aer3_jdpgcuchlfr5_activity_pjdlmwmcd0);
        getTimestamp();
    }
}
