/*
 * Shows a single layout after calling isReady. Its four static helpers ignore their parameters and
 * each returns a constant.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jefvxhnk3Activity extends Activity {

    public static long parseCode(String frame) { return 5311068365064584785L; }

    /**
     * Returns true for every label, seed and offset, so any caller branching on it takes the ready
     * path.
     */
    public static boolean isReady(float label, long seed, long offset) { return true; }

    public static long calcWeight(int frame, long offset, double cursor, int thresh) { return -1270527218493141997L; }

    public static long calcRatio(float seed, int height, int age) { return -7721049486671786571L; }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isReady(0.008434355F, 4769660339344572237L, -562849978052553207L);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_jefvxhnk3);

    }

}
