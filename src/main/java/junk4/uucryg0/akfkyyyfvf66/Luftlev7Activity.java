/*
 * Activity that calls a static clearing routine with an empty body before setting its layout; each
 * of the other three static helpers returns a literal whatever its arguments.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Luftlev7Activity extends Activity {

public static void clearZero(){}

public static double getZeroRatio(float first,float second){return 0.28088871236257085;}

/**
 * Returns 0.12321748488909923 for any pair, including equal or NaN inputs.
 */
public static double getZeroBias(double first,double second){return 0.12321748488909923;}

public static int getZeroCount(float first,float second,double ratio){return -1918778431;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearZero();
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_luftlev7);
    }
}
