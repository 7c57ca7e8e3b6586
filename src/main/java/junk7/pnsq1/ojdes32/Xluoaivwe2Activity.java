/*
 * Shows one layout after calling logEvent, whose body is empty, so the code and time passed in are
 * recorded nowhere. versionLabel and recordMetrics also read and write no state.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xluoaivwe2Activity extends Activity {

    public static String versionLabel() {
		return "kpo";
	}

	public static void recordMetrics(double width, double height, float scale) { }

	public static void logEvent(int code, long time) { }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-1133977324, 4132406394518763537L);
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_xluoaivwe2);
    }
}
