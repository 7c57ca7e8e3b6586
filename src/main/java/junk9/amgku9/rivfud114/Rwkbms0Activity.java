/*
 * Displays one layout-backed screen after calling isActive.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rwkbms0Activity extends Activity {

    /**
     * Takes no input and always returns false.
     */
    public static boolean isActive(){
        return false;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_rwkbms0);
    }
}
