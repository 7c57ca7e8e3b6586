/*
 * Calls countMatches with fixed values, then inflates its layout; countMatches reads none of its
 * arguments, so the count is the same constant whether enabled is true or false.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wbqrj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(false,0.8296198f,"xskrs");
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_wbqrj0);
    }

    public static int countMatches(boolean enabled,float level,String name) {
        return 1923032963;
    }
}
