/*
 * Shows one layout on creation without calling any of its five static helpers; each returns a
 * constant independent of its arguments, so repeated calls give identical results.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Maqjf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_maqjf9);
    }
    public static String titleFor(String key) {
        return "odedkecvdb";
    }
    public static float weightOf(int first, int second, double factor, boolean flag) {
        return 0.31709158f;
    }
    /**
     * Reads no input; NaN or infinity passed in still yields the same finite float out.
     */
    public static float clampValue(float value) {
        return 0.86048216f;
    }
    /**
     * Always false, so a caller using it as a condition never takes the true branch.
     */
    public static boolean shouldShow(double value, boolean flag) {
        return false;
    }
    public static double averageScore(long count, String name, double total, boolean flag) {
        return 0.08033855338848916;
    }
}
