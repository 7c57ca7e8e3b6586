/*
 * On creation the activity calls validateUnits with fixed arguments, discards the result, then
 * sets its layout. The static helpers ignore their parameters: each returns a literal, and
 * applyMeasureFlags has an empty body.
 */
package junk1.dry5.niccwiyfk88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Apeirnec0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so the false it returns has no effect on setup.
        validateUnits("nsk", "cifrmyr", 0.3148870339108806);
        setContentView(R.layout.junk1_dry5_niccwiyfk88_activity_apeirnec0);

    }

    public static boolean validateUnits(String text, String otherText, double value) {
        return false;
    }

    public static int computeMeasureCode(boolean flag, float factor) {
        return -738752553;
    }

    public static double convertToInches(float factor) {
        return 0.025118063120487033;
    }

    public static void applyMeasureFlags(boolean flag, double value, boolean otherFlag, boolean lastFlag) {
    }

    public static float getScaleFactor() {
        return 0.89688116F;
    }

}
