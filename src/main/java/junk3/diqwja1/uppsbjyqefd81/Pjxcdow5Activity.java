package junk3.diqwja1.uppsbjyqefd81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pjxcdow5Activity extends Activity {

    /**
     * Same score for any pair of strings, identical ones included.
     */
    public static double scoreSimilarity(String a, String b) {
        return 0.3423375779961093;
    }

    public static int computeSteps(int count, float step, double ratio) {
        return 2123071185;
        }

    /**
     * Empty body, so the flag has no effect.
     */
    public static void setZoomEnabled(boolean enabled) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSimilarity("allqxi", "ivsl");
        setContentView(R.layout.junk3_diqwja1_uppsbjyqefd81_activity_pjxcdow5);
    }

}
