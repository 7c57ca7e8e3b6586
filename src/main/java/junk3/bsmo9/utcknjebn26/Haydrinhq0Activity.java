package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Haydrinhq0Activity extends Activity {

    /**
     * The result does not depend on count, index or flag, so out-of-range inputs need no checks.
     */
    public static float estimateRatio(long count, int index, boolean flag) {
        return 0.41573822F;
    }

    public static void recordEvent(long start, long end, String tag) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here.
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_haydrinhq0);
    }

}
