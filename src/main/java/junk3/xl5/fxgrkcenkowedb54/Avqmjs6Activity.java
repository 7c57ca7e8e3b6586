/*
 * Shows a fixed layout when the activity starts, then calls a static helper whose result does not
 * depend on its arguments.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Avqmjs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_avqmjs6);

        labelFor(833581293727974864L, 0.27588922F, true, -3913453905576186674L);
    }

    /**
     * Returns the same string literal for every input; token, value, enabled and offset are never
     * read.
     */
    public static String labelFor(long token, float value, boolean enabled, long offset) {
        return "gjcbvuunn";
    }
}
