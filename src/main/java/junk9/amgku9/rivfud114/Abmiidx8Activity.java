/*
 * Displays one screen, and onCreate calls buildGreeting before inflating its layout. The five
 * static helpers ignore their arguments and return fixed values, so isEnabled and matchPattern
 * report false in every case.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Abmiidx8Activity extends Activity {

    public static String buildGreeting(boolean message, boolean fast){
        return "llo";
    }

    public static boolean matchPattern(String mode, int label, boolean culture, String status){
        return false;
    }

    /**
     * Narrows a double literal to float, and none of the four parameters affect the result.
     */
    public static float estimateRate(double progress, double quality, float mode, int duration){
        return (float) 0.0010383129;
    }

    public static int getPriority(float progress){
        return 2004116952;
    }

    public static boolean isEnabled(){
        return false;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildGreeting(true, true);
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_abmiidx8);
    }
}
