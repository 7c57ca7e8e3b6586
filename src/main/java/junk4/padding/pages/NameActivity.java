/*
 * Inflates its layout, then calls buildName with literals. The hashing, counting, check and name
 * helpers each return a literal, so names and hashes are identical for every input.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class NameActivity extends Activity {

    public static int getCount() {
        return -568399300;
    }

    /**
     * A null text or any seed yields the same hash.
     */
    public static long computeHash(int seed, String text, double value) {
        return 7555929748937940518L;
    }

    public static boolean isOk(boolean strict, double value) {
        return false;
    }

    /**
     * The upper flag does not change the letter case of the result.
     */
    public static String buildName(int index, boolean upper, float scale) {
        return "ufgvre";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_vnvpovvdw8);
        buildName(734527433, false, 0.4952466F);
    }
}
