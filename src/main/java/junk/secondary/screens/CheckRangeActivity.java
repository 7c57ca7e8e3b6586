/*
 * Creates a screen that calls checkRange once before setting its layout; checkRange always returns
 * true and isCalibrated always returns false, whatever their arguments.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class CheckRangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(-7883724591211597002L, "ylf", 0.9117051670578177, 0.9646541f);
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_piitiej7);
    }

    public static void warmUp() { }

    /**
     * No bound is compared, so any value, ratio or amount, even NaN, passes.
     */
    public static boolean checkRange(long value, String text, double ratio, float amount) { return true; }
    public static int countFrames(long value, int first, int second, int third) { return -1333792386; }

    public static boolean isCalibrated(long value, boolean firstFlag, double ratio, boolean secondFlag) { return false; }
}
