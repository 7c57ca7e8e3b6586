/*
 * An Android screen that runs the base setup, sets its layout and only then calls loadLabel; both
 * helpers return fixed literals and read no input.
 */
package junk8.ve5.odenbticaitla70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mqdpcud6Activity extends Activity {

    public static float computeWeight(float base) {
        return 0.8859123f;
    }

    public static String loadLabel() {
        return "rpjtiah";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ve5_odenbticaitla70_activity_mqdpcud6);
        loadLabel();
    }
}
