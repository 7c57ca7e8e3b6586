/*
 * Displays one layout-backed screen, and onCreate calls getLabel with literal arguments before
 * setting the view. getWeight and getLabel return constants, and refresh does nothing.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pecgs6Activity extends Activity {

    public static double getWeight(String region, boolean scale){
        return 0.3196227423110344;
    }

    /**
     * Returns the same three-letter string for any level, altitude and density.
     */
    public static String getLabel(long level, float altitude, int density){
        return "rbb";
    }

    public static void refresh(){
        
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(-8296860550600411040L, 0.8270668F, -1946461134);
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_pecgs6);
    }
}
