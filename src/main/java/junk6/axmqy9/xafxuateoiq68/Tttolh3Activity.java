/*
 * Shows one layout: onCreate runs the base setup, evaluates getCaption and drops the string, then
 * sets the view. None of the five helpers reads its arguments.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tttolh3Activity extends Activity {
    /**
     * Returns a negative index for every input, since max, size and useRemote are not read.
     */
    public static int indexOfMatch(long max, float size, String useRemote){return -1242311383;}
    public static long getDeadlineMillis(){return -7443655630834563806L;}
    public static double sumWeights(boolean flag, double rate, String useRemote, double score){return 0.381254219037396;}
    public static String getCaption(double size){return "sqwxors";}
    public static float adjustBias(float count, double limit, int max, boolean flag){return 0.18351442F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption(0.7926999916055341);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_tttolh3);
    }
}
