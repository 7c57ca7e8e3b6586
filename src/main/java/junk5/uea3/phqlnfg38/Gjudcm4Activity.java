/*
 * Shows one layout as an Android screen. rateRatio returns a fixed float and is not called during
 * creation.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gjudcm4Activity extends Activity {
    public static float rateRatio() {
        return 0.2342233F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_gjudcm4);
    }
}
