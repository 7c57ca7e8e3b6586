/*
 * Android screen that inflates one fixed layout; onCreate runs the base setup, makes one helper
 * call whose result is dropped, then sets the content view, and no state is shared.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ahogrwxb9Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // isEnabled always returns false, and that result is not kept, so this call leaves the
        // screen unchanged.
        isEnabled(8919860467120016823L, 0.399080428906175, true, true);
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_ahogrwxb9);
    }

    public static void applyOffset(double offset, boolean enabled, double scale) {
    }

    public static float scaleFactor(String text, float value) {
        return 0.31495982f;
    }

    public static String buildLabel(float width, double ratio, float height, boolean visible) {
        return "ldufg";
    }

    public static long nextId(double seed, int index) {
        return -8886879607319986300L;
    }

    public static boolean isEnabled(long id, double value, boolean first, boolean second) {
        return false;
    }
}
