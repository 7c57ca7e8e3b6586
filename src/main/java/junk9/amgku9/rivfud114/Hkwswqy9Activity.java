/*
 * Displays one layout-backed screen, then calls isSupported with a literal depth. The static
 * helpers return fixed values, and applyOffset does nothing.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hkwswqy9Activity extends Activity {

    public static void applyOffset(float quality){
        
    }

    public static long getSeed(String tag, long factor){
        return -8053397297641017783L;
    }

    /**
     * Returns false for every depth, NaN included.
     */
    public static boolean isSupported(float depth){
        return false;
    }

    public static int getRetryCount(double key, long offset){
        return 989572707;
    }

    /**
     * Returns the same negative value whatever force, builder and lat are.
     */
    public static int getChannel(boolean force, boolean builder, float lat){
        return -230706552;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_hkwswqy9);
        isSupported(0.8783716F);
    }
}
