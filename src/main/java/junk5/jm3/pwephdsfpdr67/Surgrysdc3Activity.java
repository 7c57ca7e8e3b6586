/*
 * Activity that calls computeBlend and then sets its content view. computeEpoch and computeBlend
 * each return a literal, the latter for any seed or width.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Surgrysdc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.2756679f, 1023642610318428371l);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_surgrysdc3);
    }
    public static long computeEpoch() {
        return 1704822247831167854l;
    }
    public static float computeBlend(float seed, long width) {
        return 0.8406007f;
    }
}
