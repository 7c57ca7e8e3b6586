/*
 * Shows one screen after calling statusText. Both helpers return fixed literals that do not depend
 * on any argument.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ixmcgt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusText();
        
        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_ixmcgt2);
    }

    public static String statusText() {
        return "ixlxwwu";
    }

    /**
     * Any factor and either string, including null, give the same long.
     */
    public static long scoreInput(float factor, String text, String other) {
        return 3345720696073885783L;
    }
}
