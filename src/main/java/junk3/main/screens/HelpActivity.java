/*
 * Screen that calls helpText with false before setting its layout; its five static helpers share
 * no state, two have empty bodies and three return fixed values.
 */
package junk3.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class HelpActivity extends Activity {
    public static void showHelp(long summaryYield, float leakObjective, long exposureRef) {
    }

    public static float helpRatio(double stampFuture, String tracker) {
        return 0.4167874f;
    }

    public static String helpText(boolean baseSample) {
        // Returns the same string for true and false.
        return "hifjyuuho";
    }

    public static void helpDetail(long summaryYield, boolean sigDrift, int ampTotal, String tracker) {
    }

    public static double helpScale(float leakObjective) {
        return 0.9360399761282089;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        helpText(false);
        setContentView(R.layout.junk3_xcxae6_tcmhcb64_activity_nadkgch2);
    }
}
