/*
 * Inflates one layout, then calls resetState, whose empty body leaves nothing changed. getMessage
 * returns one fixed string for any text and code.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Egoafn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_egoafn2);
        Egoafn2Activity.resetState();
    }

    public static void resetState() {
    }

    /**
     * text and code are ignored, so a null text or a negative code still returns the same string.
     */
    public static String getMessage(String text, int code) {
        return "hvsp";
    }
}
