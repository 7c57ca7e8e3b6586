/*
 * Shows one fixed layout when the activity is created. The static helpers ignore their arguments:
 * each either returns a constant or does nothing. onCreate calls only isEnabled, discards its
 * result, and then inflates the layout.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EnabledCheckActivity extends Activity {

    public static void reset() {
    }

    /**
     * Returns the same float whatever scale and offsets are passed, so callers cannot vary the
     * result.
     */
    public static float readWeight(float scale,double offset1,double offset2) {
        return 0.19153917f;
    }

    public static void applyOffset(double offset,long timeout,boolean retry,float cap) {
        
    }

    public static double readLimit(boolean mode,double scale,String prefix,boolean tag) {
        return 0.8904466244324896d;
    }

    /**
     * Always false for any limit, base, offset or factor.
     */
    public static boolean isEnabled(int limit,double base,long offset,long factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and isEnabled only returns a constant, so this call does not
        // change the screen.
        isEnabled(-2076944324,0.09311231311708978d, -748551478607294681L, 4116613204159583661L);
        setContentView(R.layout.junk4_ovhf7_cdswpyieqye55_activity_fnfeaw6);
    }

}
