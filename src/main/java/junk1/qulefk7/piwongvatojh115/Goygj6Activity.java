/*
 * Android screen that inflates one fixed layout; onCreate calls readOffset and drops its constant
 * result, and the other helpers likewise return fixed values or do nothing, whatever they are
 * passed.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Goygj6Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readOffset(0.22634882f);
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_goygj6);
    }

    public static long readOffset(float position) {
        return -7691758065838083917L;
    }

    public static int countRetries() {
        return -241893478;
    }

    public static void logMessage(String message, long time, int level) {
    }

    public static boolean isReady() {
        return false;
    }
}
