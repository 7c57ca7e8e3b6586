/*
 * Shows one layout-backed screen, and onCreate calls getDelay once before the content view is set.
 * Every static helper returns a constant, except notifyChange, which does nothing.
 */
package junk9.aer3.jdpgcuchlfr5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ufkrahb4Activity extends Activity {

    public static long getDelay(int intensity){
        return -9073020054532980500L;
    }

    public static void notifyChange(boolean introspect){
        
    }

    /**
     * The double literal is narrowed to float, and delta is never read.
     */
    public static float scaleFactor(double delta){
        return (float) 0.43904233;
    }

    public static int measureWeight(long intensity, boolean fast, boolean ignore){
        return 492988158;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(-1963697191);
        setContentView(R.layout.junk9_aer3_jdpgcuchlfr5_activity_ufkrahb4);
    }
}
