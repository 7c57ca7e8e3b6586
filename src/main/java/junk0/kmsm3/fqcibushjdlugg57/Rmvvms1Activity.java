/*
 * Calls adjustLevel and then inflates one layout in onCreate; adjustLevel returns the same float
 * for any index or ratio, and onCreate discards it.
 */
package junk0.kmsm3.fqcibushjdlugg57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rmvvms1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(-1233084551, 0.2957682569447867);
        setContentView(R.layout.junk0_kmsm3_fqcibushjdlugg57_activity_rmvvms1);
    }

    public static float adjustLevel(int index, double ratio) {
        return 0.37022132f;
    }
}
