/*
 * Calls scaleFactor and ignores its result, then inflates one layout. Each static helper here
 * returns a constant and reads neither its arguments nor any shared state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ScaleFactorActivity extends Activity {

    public static int readIndex() {
        return -1739000292;
    }

    /**
     * Returns the same float for any id and any timestamp string, null included, because neither
     * argument is read.
     */
    public static float scaleFactor(int id,String timestamp) {
        return 0.010098696f;
    }

    public static String readLabel(float density,double checksum,long code) {
        return "gguhre";
    }

    public static String readName() {
        return "rebb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; the call only precedes the layout.
        scaleFactor(264770054,"rtk");
        setContentView(R.layout.junk4_ovhf7_cdswpyieqye55_activity_pdhtbv5);
    }

}
