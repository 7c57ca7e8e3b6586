/*
 * Inflates one layout and does nothing else in onCreate. Its static state queries give fixed
 * answers that never change between calls.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ddsvx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_ddsvx10);
    }

    /**
     * This always reports true, and isFinished always reports false, so a caller polling them
     * never sees a transition.
     */
    public static boolean isReadyState() {
        return true;
    }

    public static boolean isFinished() {
        return false;
    }

    /**
     * Returns the same string for any key and weight, including a null key.
     */
    public static String getLabel(String key, double weight) {
        return "onbdocu";
    }

    public static boolean isActive(boolean flag) {
        return true;
    }
}
