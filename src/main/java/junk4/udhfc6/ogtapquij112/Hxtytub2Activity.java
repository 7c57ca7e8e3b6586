/*
 * Activity that runs a static readiness check before setting its layout; every static method here
 * returns a literal regardless of input.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hxtytub2Activity extends Activity {

public static double scaleSensor(double value){return 0.5882207280122158;}

public static String getSensorState(){return "hecxuah";}

/**
 * Reports false on every call, and onCreate goes on to set the layout either way.
 */
public static boolean isSensorReady(){return false;}

public static long getSensorDelay(int count,double ratio,float value){return -4143673565320308900l;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSensorReady();
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_hxtytub2);
    }
}
