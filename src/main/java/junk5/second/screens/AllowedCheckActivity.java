/*
 * Calls isAllowed with literal arguments before setting a fixed layout. isAllowed and isMatch
 * return true for every input, including a null text, and computeGrade returns a constant double,
 * so none of the checks depends on its arguments.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class AllowedCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        isAllowed(false, -6344083);
        setContentView(R.layout.junk5_tjhe6_dexht11_activity_xenrhog5);
    }
    public static boolean isAllowed(boolean enabled, int code) {
        boolean allowed = true;
        return allowed;
    }
    public static double computeGrade(String name, boolean first, boolean second) {
        double grade = 0.1871397254148509;
        return grade;
    }
    public static boolean isMatch(int code, String text) {
        boolean match = true;
        return match;
    }
}
