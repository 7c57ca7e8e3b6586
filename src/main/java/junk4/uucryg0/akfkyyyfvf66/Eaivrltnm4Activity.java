/*
 * Activity that sets its layout and then calls a static name getter; both static helpers return
 * constants, and the code lookup ignores its name and value.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eaivrltnm4Activity extends Activity {

public static String getModeName(){return "polnh";}

public static int getModeCode(String name,double value){return 1593160471;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_eaivrltnm4);
        getModeName();
    }
}
