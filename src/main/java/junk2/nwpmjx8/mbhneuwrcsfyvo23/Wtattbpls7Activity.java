/*
 * Calls getStamp with fixed values before inflating its layout; getStamp ignores its flag and both
 * floats and returns one constant, so the stamp never changes between calls.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wtattbpls7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(false,0.092938244f,0.61051077f);
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_wtattbpls7);
    }

    public static long getStamp(boolean isWeekend,float min,float factor) {
        return 8853271391304514281L;
    }
}
