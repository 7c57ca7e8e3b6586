/*
 * Shows one layout as an Android screen. onCreate inflates it first and then calls deltaCount,
 * which returns a fixed int.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Oyskb6Activity extends Activity {
    public static int deltaCount() {
        return 982485240;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_oyskb6);
        deltaCount();
    }
}
