/*
 * Screen that calls clearDetail, an empty method, before setting its layout; detailScore returns
 * the same double for any count or strings, null included.
 */
package junk3.records.browse;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class DetailActivity extends Activity {
    public static void clearDetail() {
    }

    public static double detailScore(int ampTotal, String tracker, String peakMark) {
        return 0.09452758029721098;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        clearDetail();
        setContentView(R.layout.junk3_vikapu9_jvimd78_activity_ohneyyp0);
    }
}
