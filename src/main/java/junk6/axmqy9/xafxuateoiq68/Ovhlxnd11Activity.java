/*
 * Inflates one screen in onCreate, then calls computeChecksum and discards the result. None of the
 * four static helpers reads its parameters or touches shared state, so each returns one constant.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ovhlxnd11Activity extends Activity {
    public static float deriveGain(boolean flag, float score, int limit, String mode){return 0.027237713F;}
    public static int mixSeed(double doWork, boolean enable, int count, float shift){return 346065446;}
    public static long computeChecksum(String isSpecial, String useRemote, long seed, int limit){return 2582900945094598812L;}
    public static String getVersionName(){return "qnmmiuculs";}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_ovhlxnd11);
        // The seed and limit passed here cannot change the returned long.
        computeChecksum("yrbyuedqyv", "lrjd", 6695514795757019099L, 965847411);
    }
}
