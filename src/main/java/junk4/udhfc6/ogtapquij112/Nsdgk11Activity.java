/*
 * Activity that calls a static unit-name lookup with fixed arguments before setting its layout;
 * each of its four static methods returns a literal and ignores its parameters.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nsdgk11Activity extends Activity {

public static String getUnitName(int index,float factor){return "fae";}

public static float getUnitFactor(){return 0.6334843f;}

/**
 * Returns the same negative int for any float, including NaN.
 */
public static int convertUnit(float value){return -1312628658;}

public static double computeUnitValue(double first,boolean flag,double second){return 0.7786624153747936;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUnitName(-1361575453,0.43710434f);
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_nsdgk11);
    }
}
