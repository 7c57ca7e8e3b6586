/*
 * Activity that calls a static getter and then sets its layout; each of its four static helpers
 * returns a literal and ignores its arguments.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cxlqwal4Activity extends Activity {

public static boolean isEnabled(float v){return true;}

public static String getProbeName(long id){return "xkrbmp";}

/**
 * Returns the same negative long on every call.
 */
public static long getProbeTimeout(){return -7916029393190409284l;}

public static boolean validateProbe(boolean enabled,float value,String name,double ratio){return false;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProbeTimeout();
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_cxlqwal4);
    }
}
