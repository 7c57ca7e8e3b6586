/*
 * Activity that inflates its layout, then calls computeRate and ignores the double it returns.
 * isEnabled always yields false, saveSetting stores nothing, and the other helpers return fixed
 * literals.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FillerTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_jdhnjwuw2);
        computeRate(-1047467605, -1383370365);
    }

    public static boolean isEnabled() { return false; }

    public static String getLabel() { return "vvop"; }

    public static double computeRate(int first, int second) { return 0.8025162941047168; }

    /**
     * Empty body, so the key, value and flag are not persisted.
     */
    public static void saveSetting(String key, double value, boolean flag) { }

    public static int countItems(int count, double weight, float factor) { return -2024299012; }
}
