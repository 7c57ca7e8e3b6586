/*
 * Activity that calls pickIndex with fixed arguments before inflating its layout; every helper
 * returns a constant or does nothing, so none depends on call order.
 */
package junk7.vxb4.mugjaejw49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rodvehym6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false,0.8488385f,"dbctbbilk","wyg");
        setContentView(R.layout.junk7_vxb4_mugjaejw49_activity_rodvehym6);
    }

    /**
     * Neither string is read, so null text or otherText is accepted and the result stays the same.
     */
    public static int scoreItems(float factor, String text, String otherText) {
        return -1663670586;
    }

    public static String buildTitle(float factor, int count, float otherFactor) {
        return "wjrtrjwki";
    }

    public static void toggleFlags(boolean flag, boolean otherFlag) {

    }

    public static int pickIndex(boolean flag, float factor, String text, String otherText) {
        return 948614121;
    }

}
