package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Orvrul6Activity extends Activity {

    public static void resetCounters() {
        
    }

    /**
     * Both flags and both numbers are ignored, so the gain is always the same value.
     */
    public static float calculateGain(double x, boolean a, float y, boolean b) {
        return 0.9693405F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, so its position relative to setContentView has no effect.
        calculateGain(0.7494796658999088d, false, 0.6565639F, true);
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_orvrul6);
    }

}
