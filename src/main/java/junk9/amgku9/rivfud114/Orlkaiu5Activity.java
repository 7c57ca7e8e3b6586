/*
 * Shows one screen, and onCreate calls getTimeout before inflating the layout. The five static
 * helpers ignore their arguments: isAllowed always gives false, updateBounds does nothing, and the
 * rest return fixed numbers.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Orlkaiu5Activity extends Activity {

    public static boolean isAllowed(String seed, int breadth, String alignment, long region){
        return false;
    }

    public static void updateBounds(float data, float min){
        
    }

    /**
     * Returns a negative constant, and builder is not read.
     */
    public static long getTimeout(boolean builder){
        return -8517368592640373366L;
    }

    public static double getDecayRate(double temp){
        return 0.82464215668493;
    }

    public static double getGain(boolean neighbors, boolean efficient, int breadth, int rotation){
        return 0.015852131414827997;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(false);
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_orlkaiu5);
    }
}
