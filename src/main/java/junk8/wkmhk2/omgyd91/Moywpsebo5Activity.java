/*
 * An Android screen that runs the base setup, calls computeMaxCount and then inflates its layout;
 * computeMaxCount returns one fixed negative int.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Moywpsebo5Activity extends Activity {

    public static int computeMaxCount() {
        return -2067588751;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMaxCount();
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_moywpsebo5);
    }
}
