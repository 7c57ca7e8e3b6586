/*
 * Displays one layout; before inflating it, onCreate evaluates scoreText and drops the double. The
 * four helpers keep no state and return fixed values, so their call order never matters.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rhpokf13Activity extends Activity {
    /**
     * Answers false for any totals, limits or attempts.
     */
    public static boolean isExpired(long total, int limit, float shift, long attempts){return false;}
    public static String getTitleText(){return "nsorkvjiul";}
    public static double scoreText(String useRemote, double offset){return 0.791400506726;}
    public static long getDelayMillis(boolean doWork, float rate){return -3778669218250316095L;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("svmco", 0.15558942552062704);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_rhpokf13);
    }
}
