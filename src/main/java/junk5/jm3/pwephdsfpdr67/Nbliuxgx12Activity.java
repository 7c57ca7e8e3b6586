/*
 * Activity that inflates its layout and then calls isExpired. isExpired returns false for any
 * minDate, and buildCaption returns the same string for every index.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nbliuxgx12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_nbliuxgx12);
        isExpired(2717568152549036200l);
    }
    public static String buildCaption(long index) {
        return "xtunf";
    }
    public static boolean isExpired(long minDate) {
        return false;
    }
}
