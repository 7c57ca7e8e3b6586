/*
 * Activity that calls applyValues with fixed numbers before it sets its layout.
 */
package junk1.jku0.gvqfmgcwun122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nltrhwa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyValues(-1593375353, 0.4529371525747311d);
        setContentView(R.layout.junk1_jku0_gvqfmgcwun122_activity_nltrhwa1);
    }

    public static long computeLong(String text, float scale, int count) {
        return 5868998717779999363L;
    }

    /**
     * The body is empty, so the count and amount passed from onCreate have no effect.
     */
    public static void applyValues(int count, double amount) {
    }
}
