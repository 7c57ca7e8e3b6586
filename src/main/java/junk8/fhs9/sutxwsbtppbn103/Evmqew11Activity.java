/*
 * Shows one screen after calling setDelay. The other helpers each return a literal that does not
 * depend on their arguments.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Evmqew11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDelay(-8762932979679501132L);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_evmqew11);
    }

    public static String makeLabel(long stamp, double ratio, int count) {
        return "idp";
    }

    /**
     * The body is empty, so any delay, including a negative one, is accepted and nothing is
     * stored.
     */
    public static void setDelay(long delay) {
    }

    public static boolean isExpired(long stamp) {
        return false;
    }
}
