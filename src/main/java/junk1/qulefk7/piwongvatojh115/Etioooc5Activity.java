/*
 * Android screen that inflates one fixed layout after a helper call whose result is discarded;
 * both static helpers return constants regardless of their arguments.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Etioooc5Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The returned width is dropped before the layout is set.
        measureWidth(0.38999587f, true, 2082315766);
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_etioooc5);
    }

    public static int countItems(double value, int count, String first, String second) {
        return -1339328801;
    }

    public static float measureWidth(float scale, boolean enabled, int size) {
        return 0.36288595f;
    }
}
