/*
 * Activity whose onCreate only runs the platform setup and sets its layout; each of its four
 * static exposure helpers returns a literal and ignores its arguments.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cbbtwc11Activity extends Activity {

public static boolean isAutoExposure(String name,int mode){return false;}

/**
 * Returns the same positive long even when end precedes start.
 */
public static long getExposureTime(float value,long start,long end){return 6128634355580381474l;}

public static int getExposureIso(float first,float second,boolean flag,double ratio){return 545896879;}

public static String getExposureName(){return "efxqaimkyk";}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_cbbtwc11);
    }
}
