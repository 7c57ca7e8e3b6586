/*
 * Creates a screen that calls mapBucket before setting its layout; mapBucket and convertUnits
 * return fixed literals.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class MapBucketActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapBucket(0.061281085f, -342437420);
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_wlfecibsl11);
    }

    /**
     * A negative bucket, like the one from onCreate, yields the same double.
     */
    public static double mapBucket(float amount, int bucket) { return 0.984340916322266; }
    public static float convertUnits(double value) { return 0.9876927f; }
}
