/*
 * Displays one layout: onCreate evaluates calcMargin, dropping the double, before setting the
 * view. updateLayout has an empty body and touches no views.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yibgb6Activity extends Activity {
    public static double calcMargin(int remaining, boolean enable, double size, boolean doWork){return 0.33504005396562;}
    public static double getSpeedFactor(){return 0.6745967040322888;}
    public static void updateLayout(double threshold, boolean useRemote, float factor, double score){}
    /**
     * Returns a fixed negative long; no input is read.
     */
    public static long computeDuration(boolean enable, double factor, double count, boolean doWork){return -5529959115848224227L;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative remaining value is accepted because calcMargin reads none of its inputs.
        calcMargin(-1843833420, true, 0.7763631497631547, false);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_yibgb6);
    }
}
