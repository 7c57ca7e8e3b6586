/*
 * Describes a mode before inflating one fixed layout; the call needs no class prefix because it is
 * a static method of this same class.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qhrjhfbcx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false)  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_qhrjhfbcx8);
    }

    public static void storeEntry(String el, int x, boolean q0) {}

    /**
     * Returns true for any num and volume, so no value is reported as out of range.
     */
    public static boolean isWithinRange(double num, long volume) {
        return true;
    }

    public static String describeMode(boolean epsilon) {
        return "dtlvln";
    }

}
