/*
 * Activity that sets its layout, then calls a static range-scale getter with fixed arguments; all
 * four static range methods return literals and read none of their parameters.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sttdppw3Activity extends Activity {

public static float getRangeScale(boolean flag,double value,String name){return 0.42430544f;}

public static double getRangeLimit(long time,double value,String name){return 0.22754508546177066;}

/**
 * Returns false for any value, name and window, even when start equals end.
 */
public static boolean isRangeValid(double value,String name,long start,long end){return false;}

public static long getRangeWindow(long start,float scale,double value,long end){return 303134062643449849l;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_sttdppw3);
        getRangeScale(true,0.47395062232187446,"nqw");
    }
}
