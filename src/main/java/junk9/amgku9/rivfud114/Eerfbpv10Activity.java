/*
 * Shows one screen, and here onCreate sets the content view first and calls computeWeight
 * afterward. All four static helpers return fixed literals and read none of their parameters.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eerfbpv10Activity extends Activity {

    /**
     * The result is the same constant for any weight, label, quality or level, and the cast to
     * double applies to a value already of that type.
     */
    public static double computeWeight(double weight, long label, int quality, double level){
        return (double) 0.9170046803668664;
    }

    public static String describeState(double strength, boolean alignment, String region){
        return "ylh";
    }

    public static double getThreshold(int cadence, boolean fast, double breadth){
        return (double) 0.098125797501878;
    }

    public static String getSuffix(long breadth, boolean alignment){
        return "oer";
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_eerfbpv10);
        computeWeight(0.9138580874333598, 6656186755130237201L, -433150828, 0.8870628065773716);
    }
}
