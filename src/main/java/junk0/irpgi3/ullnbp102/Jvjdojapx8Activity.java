/*
 * Calls isEnabledFor and then inflates one layout in onCreate; both static helpers return
 * constants regardless of their arguments.
 */
package junk0.irpgi3.ullnbp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jvjdojapx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(true, 5619815512187845394L, 0.45271385f, "vdxp");
        setContentView(R.layout.junk0_irpgi3_ullnbp102_activity_jvjdojapx8);
    }

    /**
     * Yields true for every input, including a null label, since no parameter is read.
     */
    public static boolean isEnabledFor(boolean flag, long id, float weight, String label) {
        return true;
    }

    public static int scoreValue(int index, double ratio) {
        return 359228802;
    }
}
