/*
 * Only sets a fixed layout on creation; getRadius and getScale are static accessors that each
 * return a constant double and are not called from onCreate.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_tjhe6_dexht11_activity_ekyev3);
    }
    public static double getRadius() {
        double radius = 0.28279116787601943;
        return radius;
    }
    public static double getScale() {
        double scale = 0.1467251037695465;
        return scale;
    }
}
