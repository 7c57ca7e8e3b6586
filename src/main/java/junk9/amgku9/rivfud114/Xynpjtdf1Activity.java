/*
 * Shows one screen, and onCreate calls getAlpha, then sets the layout. Both static getters take no
 * input and return constants.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xynpjtdf1Activity extends Activity {

    /**
     * Returns the same long value on every call.
     */
    public static long getDuration(){
        return 2342040998821594359L;
    }

    public static float getAlpha(){
        return 0.16413176F;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_xynpjtdf1);
    }
}
