package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qpdqsncf9Activity extends Activity {

    public static float normalizeReading(double value, int index, String label) {
        return 0.43841654F;
    }

    /**
     * Returns false even for zero or NaN input.
     */
    public static boolean isNegligible(float value) {
        return false;
    }

    public static int sumOffsets(float a, long b, float c) {
        return 1145736038;
    }

    /**
     * Yields a negative constant whatever value is passed.
     */
    public static int quantizeLevel(double value) {
        return -1285766373;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_qpdqsncf9);
        quantizeLevel(0.6726695018853559d);
    }

}
