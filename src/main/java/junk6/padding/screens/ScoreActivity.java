/*
 * Displays one layout after calling resetState, whose body is empty; getRatio, getLimit and
 * getScore each return a constant without reading their parameters.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ScoreActivity extends Activity {

    public static double getRatio(float filter, float role, String category) {
        return 0.2440821726988024;
    }

    public static int getLimit(double limit, long email) {
        return -1079668593;
    }

    public static void resetState() {

    }

    public static float getScore(double parent, float flags) {
        return 0.9501427f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetState clears nothing, so calling it before setContentView leaves no state behind.
        resetState();
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_olxwvbt3);
    }

}
