/*
 * Calls computeRatio with fixed values, then inflates its layout; computeRatio returns one
 * constant whatever its flags or counts, and release has an empty body, so neither keeps state.
 */
package junk2.mj9.qnrjlyninc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Faixcgwv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false,5109096855582821846L,718258668,false);
        setContentView(R.layout.junk2_mj9_qnrjlyninc17_activity_faixcgwv6);
    }

    public static void release() {
    }

    public static double computeRatio(boolean enabled,long tag,int attempts,boolean fallback) {
        return 0.8747714141094195;
    }
}
