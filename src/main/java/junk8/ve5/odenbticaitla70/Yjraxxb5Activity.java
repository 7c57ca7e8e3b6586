/*
 * An Android screen whose onCreate runs the base setup, inflates its layout and only then calls
 * updateRange. Its helpers hold no state: two have empty bodies and two return fixed literals.
 */
package junk8.ve5.odenbticaitla70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yjraxxb5Activity extends Activity {

    public static void updateRange(int start, int end) {
    }

    public static String describeMode(int index) {
        return "qnjxuwcb";
    }

    public static void resetState() {
    }

    public static String describeSummary(double score, long seed, String key, float bias) {
        return "wtqmx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ve5_odenbticaitla70_activity_yjraxxb5);
        // updateRange has an empty body, so start and end are neither checked nor stored.
        updateRange(-537903967, 1725089243);
    }
}
