/*
 * An Android screen whose onCreate runs the base setup, inflates its layout and only then calls
 * isCompleted. The four static helpers keep no state and each returns one fixed value.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dvimwui9Activity extends Activity {

    public static double computeScore(double seed, boolean active, double bias, int level) {
        return 0.8472683175851522d;
    }

    public static int computeBucket(String text, float bias) {
        return -598549768;
    }

    /**
     * Returns the same float for any source, target and ratio, so ratio 0 and ratio 1 give equal
     * results.
     */
    public static float computeBlend(float source, float target, float ratio) {
        return 0.7867934f;
    }

    public static boolean isCompleted() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_dvimwui9);
        isCompleted();
    }
}
