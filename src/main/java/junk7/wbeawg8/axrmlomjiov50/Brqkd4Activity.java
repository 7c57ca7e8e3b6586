/*
 * Activity that calls configureOptions before inflating its layout; configureOptions, updateOffset
 * and logNotice have empty bodies, while evaluateScore and readName each return a fixed value.
 */
package junk7.wbeawg8.axrmlomjiov50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Brqkd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureOptions(false,"wuy",false,0.5286730309436668);
        setContentView(R.layout.junk7_wbeawg8_axrmlomjiov50_activity_brqkd4);
    }

    public static void updateOffset(double value, boolean flag) {

    }

    public static int evaluateScore(double value, int count, long number) {
        return -954347610;
    }

    public static void logNotice(boolean flag, String text) {

    }

    /**
     * Its body is empty, so no option is stored and later calls see no change from this one.
     */
    public static void configureOptions(boolean flag, String text, boolean otherFlag, double value) {

    }

    public static String readName() {
        return "xwgalrg";
    }

}
