/*
 * Calls computeWeightedMean, then inflates its layout. Every static helper returns a constant and
 * reads none of its arguments.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vmbgcqa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightedMean(1734007406 + 9, 0.6832714F, "fegcxkd", 0.56277597F);
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_vmbgcqa2);
    }

    public static int combineCodes(int left, int right) {
        // Folds to -1602255179 for any pair of codes.
        return -1602255208 + 29;
    }

    public static long readBaseTime() {
        // Folds to 3706681079279446534, which stays below the fixed value from readLimitTime.
        return 3706681079279446543L - 9;
    }

    public static long readLimitTime() {
        return 9132155939562547018L - 0;
    }

    public static boolean isValidName(String name) {
        return false;
    }

    public static float computeWeightedMean(int base, float weight, String label, float scale) {
        return 0.42670453F;
    }
}
