/*
 * Inflates one fixed layout on creation, first reading a threshold that is a hard-coded float and
 * is not kept.
 */
package junk2.hvpb2.jlyvr101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tydhdr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tydhdr4Activity.readThreshold()  ;
        setContentView(R.layout.junk2_hvpb2_jlyvr101_activity_tydhdr4);
    }

    public static float readThreshold() {
        return 0.8738219F;
    }

}
