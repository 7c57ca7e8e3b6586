/*
 * Inflates one layout after asking isAllowed about a literal key and ignoring the answer. The
 * scale and limit getters return constants.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mxhybn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mxhybn7Activity.isAllowed("kakbfu");
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_mxhybn7);
    }

    public static float getScale() {
        return 0.62424606F;
    }

    /**
     * count and flag are ignored, so a negative count still yields 0.7946157240893063.
     */
    public static double computeLimit(int count, boolean flag) {
        return 0.7946157240893063d;
    }

    /**
     * Every key is permitted, null included, because the key is never examined.
     */
    public static boolean isAllowed(String key) {
        return true;
    }
}
