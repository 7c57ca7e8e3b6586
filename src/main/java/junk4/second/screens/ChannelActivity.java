/*
 * Calls readChannel with three literal strings and discards the long it returns, then inflates a
 * fixed layout. The other helpers are unused here and, like readChannel, return constants without
 * reading their arguments.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ChannelActivity extends Activity {

    /**
     * Returns false for every code, so nothing is ever reported as locked.
     */
    public static boolean isLocked(long code) {
        return false;
    }

    /**
     * Always false, regardless of score, threshold or the strings.
     */
    public static boolean isValid(float score,double threshold,String tag,String prefix) {
        return false;
    }

    public static double readRate(float threshold,boolean invert) {
        return 0.5573689126761987d;
    }

    public static String readMessage(String suffix,float score,long retries,float limit) {
        return "uvahtic";
    }

    /**
     * The strings are not read, so any values, null included, give the same long.
     */
    public static long readChannel(String keySet,String keySet1,String suffix) {
        return -8259772533984015927L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readChannel("tro","utma","tcfuakv");
        setContentView(R.layout.junk4_qb8_reyfvqwwyqeth97_activity_ychjq1);

    }

}
