/*
 * Shows one layout as an Android screen after calling muGated with a negative index. muGated
 * answers true and isMuReady answers false for every input, and muCode returns one int whatever
 * index it gets.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xpixxiw7Activity extends Activity {
    public static boolean isMuReady(String tag, String label, long seed) {
        return false;
    }

    public static int muCode(int index) {
        return -1177461401;
    }

    public static boolean muGated(int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        muGated(-848757430);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_xpixxiw7);
    }
}
