/*
 * Inflates its layout, then calls computeWeight; the four static helpers each return one constant
 * and read no parameters.
 */
package junk8.sp0.kwtsxquminxw30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jvdlbu4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_sp0_kwtsxquminxw30_activity_jvdlbu4);
        computeWeight(714789597, 0.96671563F);
    }

    public static boolean passesCheck(double value, boolean strict) {
        return true;
    }

    /**
     * Same double for any count and factor, including a zero count.
     */
    public static double computeWeight(int count, float factor) {
        return 0.8068385219286801;
    }

    /**
     * Prefix and index do not affect the label returned.
     */
    public static String labelFor(int index, String prefix) {
        return "wwiurbrnob";
    }

    public static long offsetFor(int index, long base) {
        return -6382840039666194443L;
    }

}
