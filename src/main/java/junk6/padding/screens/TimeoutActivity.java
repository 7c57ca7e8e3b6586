/*
 * Displays one layout after an isSupported check; every boolean helper here returns false for all
 * inputs, and getTimeout returns a fixed negative long.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TimeoutActivity extends Activity {

    public static long getTimeout() {
        return -5310831664647478837L;
    }

    public static boolean isLocked() {
        return false;
    }

    public static boolean isSupported(String category, float records, double token, float records1) {
        return false;
    }

    public static boolean isRetryable(int child) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isSupported yields false for this category and these values alike, and nothing uses the
        // result.
        isSupported("kdqrnt", 0.9222931f, 0.32503724929447164, 0.5600073337554932f);
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_qqlankyu5);
    }

}
