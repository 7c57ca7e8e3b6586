/*
 * Resolves a code from a flag and two fixed strings, discards the negative constant it returns,
 * and inflates one fixed layout for the screen.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vfmubjy10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vfmubjy10Activity.resolveCode(true, "ucp", "bphvogyd")  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_vfmubjy10);
    }

    public static int resolveCode(boolean input, String lambda, String bins) {
        return -1413165512;
    }

}
