/*
 * An Android screen that runs the base setup, calls buildLabel with fixed strings and then
 * inflates its layout; buildLabel returns one literal for any prefix, suffix or bias.
 */
package junk8.wacjy2.deihxcowy119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ywdweqqfo3Activity extends Activity {

    public static String buildLabel(float bias, String prefix, String suffix) {
        return "qgxd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.99478656f, "uiqwwigm", "qnanbu");
        setContentView(R.layout.junk8_wacjy2_deihxcowy119_activity_ywdweqqfo3);
    }
}
