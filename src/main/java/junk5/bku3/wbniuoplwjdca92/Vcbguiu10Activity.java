/*
 * Displays one screen; onCreate calls prepare, which does nothing, before inflating the layout.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vcbguiu10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_vcbguiu10);
    }
    /**
     * Always false for any pair of floats.
     */
    public static boolean withinBounds(float a, float b) {
        return false;
    }

    public static void prepare() {
    }

}
