/*
 * onCreate runs the superclass setup, calls computeOffset, then inflates its layout. Each of the
 * three static helpers returns one fixed value no matter what arguments it gets.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hkjxdlkyh1Activity extends Activity {

    public static long readScore(float seed, String label, int count, float checksum) { return -2090004266884323925L; }

    public static String formatLabel(String frame, long label, int point, String score) { return "ltcxyoqt"; }

    public static long computeOffset(long status, int bias, float code, long version) { return 8952767249754649116L; }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        // Android requires the superclass onCreate call; skipping it makes the framework throw
        // when the activity starts.
        super.onCreate(savedInstanceState);

        computeOffset(-7290994787326632167L, -1427846825, 0.32597697F, -8257823113290420536L);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_hkjxdlkyh1);

    }

}
