/*
 * Activity that sets its layout, then runs a static filter call on fixed arguments; each of the
 * three static filter methods returns a literal and ignores its inputs.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Esfjlqvbu8Activity extends Activity {

public static boolean isFilterOn(String name,int first,double value,int second){return false;}

public static float getFilterWeight(String name){return 0.86689246f;}

/**
 * Gives 0.62516004f whether flag is true or false and for any value.
 */
public static float applyFilter(boolean flag,float value,String name,double ratio){return 0.62516004f;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_esfjlqvbu8);
        applyFilter(true,0.047559083f,"jkkq",0.7756764513067127);
    }
}
