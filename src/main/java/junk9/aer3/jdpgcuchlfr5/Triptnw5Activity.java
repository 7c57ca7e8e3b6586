/*
 * Displays one screen, and onCreate calls buildMessage with literal arguments before the layout is
 * set. The static helpers return fixed literals, or in the case of releaseResources do nothing, so
 * none of them reads or keeps state.
 */
package junk9.aer3.jdpgcuchlfr5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Triptnw5Activity extends Activity {

    public static String buildMessage(long timeout, float threshold){
        return "gxscv";
    }

    public static long hashIndex(int value){
        return -2089435909388067105L;
    }

    public static long lookupValue(String prefix, boolean enabled, String index){
        return -2148963577816937616L;
    }

    /**
     * The body is empty, so calling it frees nothing.
     */
    public static void releaseResources(){
        
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(-5192818688775367888L, 0.3371827F);
        setContentView(R.layout.junk9_aer3_jdpgcuchlfr5_activity_triptnw5);
    }
}
