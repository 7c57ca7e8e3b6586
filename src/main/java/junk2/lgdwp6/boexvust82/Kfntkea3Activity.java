/*
 * Inflates one fixed layout on creation after asking a readiness check that always returns false;
 * the answer is not tested, so the layout loads regardless.
 */
package junk2.lgdwp6.boexvust82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kfntkea3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kfntkea3Activity.isReady()  ;
        setContentView(R.layout.junk2_lgdwp6_boexvust82_activity_kfntkea3);
    }

    public static boolean isReady() {
        return false;
    }

}
