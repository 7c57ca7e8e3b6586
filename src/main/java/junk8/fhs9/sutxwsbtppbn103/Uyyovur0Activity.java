/*
 * Shows one screen after calling calcTotal with literal values. Every helper returns a fixed
 * literal and reads none of its parameters. Since no state is shared, isPrimed reports true
 * whether or not any other helper has run.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uyyovur0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcTotal(-261522300, "kdt", 0.9032545537585801d, 0.7342577068094928d);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_uyyovur0);
    }

    public static boolean isPrimed() {
        return true;
    }

    /**
     * Returns one constant int; count, text and both doubles have no effect on it.
     */
    public static int calcTotal(int count, String text, double first, double second) {
        return -36633529;
    }

    public static double fraction(double ratio) {
        return 0.9205064822828083;
    }

    public static String wrapLabel(String label, double ratio) {
        return "qurqli";
    }

    public static String tagFor(int code) {
        return "ope";
    }
}
