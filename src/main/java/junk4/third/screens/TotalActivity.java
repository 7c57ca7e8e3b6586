/*
 * Sets a fixed layout, then calls readTotal and ignores the constant it returns. The seed, label,
 * bias and margin helpers are unused here, and each returns a fixed value whatever it is passed.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TotalActivity extends Activity {

    public static int readSeed(long code,long limit,int flags,String prefix) {
        return -2112953655;
    }

    public static String readLabel(float threshold,double checksum,float scale) {
        return "nxtlkfs";
    }

    public static int readTotal() {
        return -1853195081;
    }

    /**
     * Weight, value, bias and tag are all unread, so the float is constant.
     */
    public static float readBias(double weight,String value,double bias,String tag) {
        return 0.4372055f;
    }

    public static float readMargin() {
        return 0.0904358f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tl8_ioykwm96_activity_ccvnbs1);

        // This runs after setContentView, but readTotal reads no state, so the order does not
        // matter.
        readTotal();
    }

}
