/*
 * Inflates one screen in onCreate, then evaluates formatHeader and drops the header string. The
 * helpers read no arguments and share no state.
 */
package junk6.fob8.dqcomw104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hnrwphvar3Activity extends Activity {
    public static String formatHeader(int threshold, int budget, float score, boolean isFinal){return "qup";}
    /**
     * Returns one fixed long; the doWork value is not read.
     */
    public static long scaleTime(long doWork){return 5173114655901658306L;}
    public static String getFooter(){return "waqgjc";}
    public static float getPadding(){return 0.69480693F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fob8_dqcomw104_activity_hnrwphvar3);
        formatHeader(1978125406, 485321094, 0.9079526F, true);
    }
}
