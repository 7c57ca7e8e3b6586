/*
 * Shows one fixed layout on creation; toggleOption has an empty body, and lookupCode returns one
 * fixed int for any input.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cmuwxecm4Activity extends Activity {

    public static void toggleOption(int alpha, boolean beta, float gamma, boolean delta) {
    }

    public static int lookupCode(String epsilon, long zeta) {
        return 1679385705;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes no option, since the called method does nothing.
        toggleOption(-1644368730, true, 0.5293304F, false);
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_cmuwxecm4);
    }
}
