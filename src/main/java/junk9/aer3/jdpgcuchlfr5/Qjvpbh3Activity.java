/*
 * Displays one screen: onCreate first calls applySettings with literal arguments, then inflates
 * the layout. Both static methods have empty bodies.
 */
package junk9.aer3.jdpgcuchlfr5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qjvpbh3Activity extends Activity {

    /**
     * The body is empty, so no state changes for any arguments.
     */
    public static void applySettings(float volume, boolean fast, long duration, String mode){
        
    }

    public static void reset(){
        
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.6835492F, true, 146142898426622270L, "dbimgvb");
        setContentView(R.layout.junk9_aer3_jdpgcuchlfr5_activity_qjvpbh3);
    }
}
