/*
 * Sets up an activity that inflates its own layout and then calls formatLabel once, discarding the
 * string it returns. Both static helpers ignore their arguments and return fixed values.
 */
package junk3.iwehe3.dqdgqhlfvil110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Afijg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iwehe3_dqdgqhlfvil110_activity_afijg0);
        // This call runs after setContentView, and its result is dropped, so it does not change
        // what is shown.
        formatLabel(0.9675822f);
    }

    public static String formatLabel(float ratio) {
        return "tijyiqn";
    }

    public static int compareTokens(String token, String fallback) {
        return -728195866;
    }
}
