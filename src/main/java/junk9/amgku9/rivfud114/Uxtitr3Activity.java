/*
 * Displays one layout-backed screen, and onCreate only sets the content view. The two static
 * helpers return fixed numbers whatever their arguments are.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uxtitr3Activity extends Activity {

    /**
     * The double literal is narrowed to float before it is returned.
     */
    public static float getRatio(boolean receiver, double priority){
        return (float) 0.08353031;
    }

    public static double getAmount(String tag, double region, long message, int target){
        return 0.5630440660011924;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_uxtitr3);
    }
}
