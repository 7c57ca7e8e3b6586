/*
 * Calls readTag and drops the constant string it returns, then inflates a fixed layout. The index,
 * weight and stamp helpers are unused here and return constants independent of their arguments.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTag();
        setContentView(R.layout.junk4_tl8_ioykwm96_activity_upgeqiqij3);
    }

    /**
     * Both strings may be null, since none of the arguments are read.
     */
    public static int readIndex(String suffix,int margin,String name,float threshold) {
        return 504235750;
    }

    public static String readTag() {
        return "tptm";
    }

    public static double readWeight(long limit) {
        return 0.8582223051233658d;
    }

    /**
     * Returns the same long for every seed.
     */
    public static long readStampValue(int seed) {
        return -6813252246284156817L;
    }

}
