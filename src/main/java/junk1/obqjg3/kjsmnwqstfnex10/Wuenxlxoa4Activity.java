/*
 * Activity that calls computeInt, ignores the constant int it returns and then sets its layout.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wuenxlxoa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeInt();
        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_wuenxlxoa4);
    }

    /**
     * Neither value nor amount changes the float it returns.
     */
    public static float computeFloat(long value, double amount) {
        return 0.014352679f;
    }

    /**
     * The body is empty, so count has no effect.
     */
    public static void applyValues(int count) {
    }

    public static float resolveFloat() {
        return 0.026791692f;
    }

    public static int computeInt() {
        return 1020461622;
    }
}
