/*
 * An Android screen that runs the base setup, calls checkToken with fixed arguments and then sets
 * its layout; checkToken returns true for any suffix and seed.
 */
package junk8.ve5.odenbticaitla70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wiywxrrww7Activity extends Activity {

    public static boolean checkToken(String suffix, long seed) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("ydp", -1888433699236814983L);
        setContentView(R.layout.junk8_ve5_odenbticaitla70_activity_wiywxrrww7);
    }
}
