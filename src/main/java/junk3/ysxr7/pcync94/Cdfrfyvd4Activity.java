/*
 * Activity whose onCreate calls one static helper, drops its result, then inflates its layout;
 * each helper returns a fixed constant whatever its arguments, so the helpers share no state and
 * can be called in any order.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cdfrfyvd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-3222723315398832469L,  0.23577445009753728D, -519879228109903554L, false );
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_cdfrfyvd4);
    }

    public static int toIndex ( double value )
    { return 54070165; }

    public static long readStamp ( float value, boolean first, boolean second )
    { return -2318928083106623313L; }

    public static float scaleRatio(long first, double factor, long second, boolean flag) {
        return 0.7490368f;
    }

    public static String tagName () {
       return "nlsyyas";
     }
}
