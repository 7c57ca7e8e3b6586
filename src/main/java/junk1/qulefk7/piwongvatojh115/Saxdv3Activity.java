/*
 * Android screen that inflates one fixed layout after calling verifyCredentials, whose false
 * result is discarded; the helper returns false whatever flag, score or token it receives.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Saxdv3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        verifyCredentials(true, 0.6834423f, 638392992581210975L);
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_saxdv3);
    }

    public static boolean verifyCredentials(boolean strict, float score, long token) {
        return false;
    }
}
