/*
 * Builds a label with literal arguments and then sets the layout on creation. The three static
 * helpers return fixed values.
 */
package junk3.ye0.rwswokiaxom48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vbrsl3Activity extends Activity {

    public static boolean isAllowed(float scale, double base) {
        // Gives false for every scale and base.
        return false;
    }

    public static long hashKey(String label) {
        // Returns the same long for any label, so distinct labels produce equal keys.
        return -4264899603060831106L;
    }

    public static String buildLabel(int code, double scale, String label) {
        // Returns one literal; code, scale and label are not used.
        return "gxcqccxgnm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-959807279, 0.21048575717628493, "bpvvksexo");
        setContentView(R.layout.junk3_ye0_rwswokiaxom48_activity_vbrsl3);
    }
}
