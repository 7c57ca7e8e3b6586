/*
 * Presents one layout as an Android screen, calling rangeSeed with literal bounds and scales
 * before inflation. rangeCode and rangeSeed return constants and logRange has an empty body, so
 * passing null as its tag changes nothing.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pjvkbg0Activity extends Activity {
    public static int rangeCode(long key, float scale) {
        return -2022777;
    }

    public static void logRange(boolean verbose, String tag) {
    }

    public static long rangeSeed(long low, float lowScale, long high, float highScale) {
        return 1531267188908112429L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rangeSeed(5139806233742022818L, 0.070848286F, 4254604085703218777L, 0.06731224F);
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_pjvkbg0);
    }
}
