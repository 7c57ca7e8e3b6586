package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yplkepre3Activity extends Activity {

    public static double deriveFactor(int a, int b, int c, float d) {
        return 0.33704585898162565;
    }

    public static boolean checkTolerance(float value, int index) {
        return false;
    }

    public static int lookupCount(String key, double amount) {
        return 1922529448;
    }

    /**
     * Returns false for any text, so null and empty strings are not treated as blank.
     */
    public static boolean isBlank(String text) {
        return false;
    }

    public static double computeDrift(boolean a, float b, boolean c) {
        return 0.26326528806493465;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_yplkepre3);
        lookupCount("odcrrbb", 0.7853513764496292d);
    }

}
