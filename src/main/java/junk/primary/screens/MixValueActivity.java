/*
 * Creates a screen that calls mixValue once before setting its layout; mixValue and scaleSpan
 * return fixed doubles and flushBuffer has an empty body.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class MixValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValue(888011535, -1177830892, 8214338915125583556L);
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_ukihjcet4);
    }

    public static void flushBuffer(double ratio) { }

    /**
     * Reads no argument; any ints and long give the same double.
     */
    public static double mixValue(int first, int second, long value) { return 0.01794048313278651; }

    public static double scaleSpan(int span, boolean flag, String text) { return 0.10991829783326001; }
}
