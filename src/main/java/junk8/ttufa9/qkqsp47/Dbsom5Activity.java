/*
 * Calls tagFor, then inflates its layout.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dbsom5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        tagFor(0.9451614209907803);
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_dbsom5);
    }

    /**
     * Ignores value entirely and returns one fixed tag, even for NaN or infinity.
     */
    public static String tagFor(double value) {
        return "sfk";
    }

}
