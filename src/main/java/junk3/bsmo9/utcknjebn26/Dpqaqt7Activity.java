package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dpqaqt7Activity extends Activity {

    /**
     * Has no body, so the call in onCreate changes no state.
     */
    public static void applyOffset(float offset) {
        
    }

    public static long convertToMillis(double value) {
        return 1081645790585578518L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.38340545F);
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_dpqaqt7);
    }

}
