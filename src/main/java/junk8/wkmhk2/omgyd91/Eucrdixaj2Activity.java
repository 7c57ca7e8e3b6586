/*
 * An Android screen that runs the base setup, calls describeKind with a fixed negative level and
 * then sets its layout; both helpers return literals and read no argument.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eucrdixaj2Activity extends Activity {

    public static String describeKind(int level) {
        return "vsvirhtp";
    }

    public static float computeFactorFor(double index, int level, double offset, String key) {
        return 0.7306583f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeKind(-1637361551);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_eucrdixaj2);
    }
}
