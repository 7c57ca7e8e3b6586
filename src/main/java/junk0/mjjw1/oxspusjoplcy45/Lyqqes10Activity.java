/*
 * Activity that calls mixLevel with two floats, a flag and a count, ignores the fixed float it
 * returns, then sets its layout; formatText and parseStamp likewise return constants regardless of
 * input.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lyqqes10Activity extends Activity {

    public static String formatText(String text, float scale, long stamp, double ratio) { return "yamm"; }

    public static long parseStamp(String text, long fallback, int radix) { return 1473201421096393573L; }

    public static float mixLevel(float first, float second, boolean flag, int count) { return 0.4669891F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.54134965F, 0.7072386F, false, 1639739939);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_lyqqes10);
    }
}
