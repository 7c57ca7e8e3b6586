/*
 * Activity that shows one fixed layout when created; its static helper returns a constant float
 * and keeps no state.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cqrbrhij12Activity extends Activity {

public static float getScale(){return 0.0070926547f;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_cqrbrhij12);
    }
}
