/*
 * Shows one layout after applyLimit receives a fixed float. applyLimit's empty body ignores it.
 * isSupported answers true for every input.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sulqyv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sulqyv1Activity.applyLimit(0.054199517F);
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_sulqyv1);
    }

    public static boolean isSupported(int code, boolean flag) {
        return true;
    }

    /**
     * The limit is not stored or compared, so calling this has no observable effect.
     */
    public static void applyLimit(float limit) {
    }
}
