/*
 * Sets the content view, then calls elapsedSeconds and drops the result. startMillis and
 * elapsedSeconds each return a fixed negative number that is not read from any clock.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uutmxck1Activity extends Activity {

    public static long startMillis() {
		return -8262618856871190642L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_uutmxck1);
        elapsedSeconds();
    }

    public static int elapsedSeconds() {
		return -1918736346;
	}
}
