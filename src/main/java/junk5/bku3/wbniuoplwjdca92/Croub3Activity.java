/*
 * Displays one screen; onCreate calls scanWindow, ignores the long it returns, then sets the
 * layout. scoreLevel and describeState also return fixed values.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Croub3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanWindow(1331341619, true);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_croub3);
    }
    /**
     * The output is identical for every int and flag passed.
     */
    public static long scanWindow(int a, boolean b) {
        return -3320321931939395764L;
    }

    public static int scoreLevel(boolean a, float b, double c) {
        return 1509842844;
    }

    public static String describeState(double a, float b, int c) {
        return "bglsnpbkid";
    }

}
