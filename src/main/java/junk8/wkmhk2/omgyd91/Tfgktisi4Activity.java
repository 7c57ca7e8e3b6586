/*
 * An Android screen whose onCreate runs the base setup, calls describeStatus and then sets its
 * layout; describeStatus returns one literal whatever count it receives.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tfgktisi4Activity extends Activity {

    public static String describeStatus(int count) {
        return "gbest";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeStatus(1892691791);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_tfgktisi4);
    }
}
