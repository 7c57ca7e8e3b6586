/*
 * Calls a message helper with a literal and then sets the layout on creation.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sgcekqh3Activity extends Activity {

    public static boolean checkRange(float min, int span, float max, int scale) {
        // Answers false for any bounds, even when min exceeds max.
        return false;
    }

    /**
     * Has an empty body, so nothing is written anywhere.
     */
    public static void logMessage(String value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("xgkefk");
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_sgcekqh3);
    }
}
