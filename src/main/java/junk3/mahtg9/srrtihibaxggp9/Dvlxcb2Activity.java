/*
 * Sets up an activity that calls nextSequence once before inflating its layout, discarding the
 * result. nextSequence returns the same long for every count, so repeated calls advance nothing.
 * describeItem and formatAmount return fixed strings.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dvlxcb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence(11215796832253596L);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_dvlxcb2);
    }

    public static String describeItem(long count, int fallback, String label) {
        return "apuhmsmkdl";
    }

    public static String formatAmount(double total) {
        return "dse";
    }

    public static long nextSequence(long count) {
        return 6014032983320202517L;
    }
}
