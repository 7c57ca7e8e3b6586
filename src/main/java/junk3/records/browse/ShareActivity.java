/*
 * Screen that calls shareScale during creation before setting its layout; canShare answers false
 * for every pair of strings, and the scale and ratio helpers return fixed doubles.
 */
package junk3.records.browse;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ShareActivity extends Activity {
    public static boolean canShare(String tracker, String peakMark) {
        return false;
    }

    public static double shareScale() {
        return 0.9346515684307539;
    }

    public static double shareRatio() {
        return 0.38160630691791975;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shareScale();
        setContentView(R.layout.junk3_vikapu9_jvimd78_activity_shytltip2);
    }
}
