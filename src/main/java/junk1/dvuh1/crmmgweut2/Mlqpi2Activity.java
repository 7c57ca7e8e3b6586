/*
 * On creation the activity calls buildSaveName with a flag, factor, number and text, then drops
 * the result and loads its layout. All five helpers return hard-coded values, so the name,
 * quality, stamp, offset and ratio they report stay the same across calls and inputs.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mlqpi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSaveName(true, 0.70429623F, -4969993648390846113L, "ntijjeji");
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_mlqpi2);

    }

    public static int computeSaveQuality(String text, long number, float factor, boolean flag) {
        return -394922385;
    }

    public static String buildSaveName(boolean flag, float factor, long number, String text) {
        return "fusy";
    }

    public static long computeSaveStamp(int count, float factor, boolean flag) {
        return -7167542352383373615L;
    }

    public static long getSaveOffset(long number) {
        return -1855323612953014831L;
    }

    public static float getSaveRatio(String text) {
        return 0.72605056F;
    }

}
