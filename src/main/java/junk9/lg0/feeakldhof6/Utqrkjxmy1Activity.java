/*
 * Sets one fixed layout on creation. The static helpers return constant numbers regardless of
 * input and hold no state.
 */
package junk9.lg0.feeakldhof6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Utqrkjxmy1Activity extends Activity {

    public static long getDelay(int beta) {
        return -8538234354941658945L;
    }

    public static long computeStamp(long gamma) {
        return -3972594290280348943L;
    }

    public static int findIndex(String delta, boolean epsilon, String zeta) {
        return -141681262;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so only the super call and setContentView shape the screen.
        getDelay(1750594449);
        setContentView(R.layout.junk9_lg0_feeakldhof6_activity_utqrkjxmy1);
    }
}
