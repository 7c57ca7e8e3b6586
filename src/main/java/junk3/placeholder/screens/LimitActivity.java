/*
 * Calls computeLimit and then sets a fixed layout in onCreate. computeLimit and applyFilter have
 * empty bodies; the remaining helpers return literals without reading their arguments.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LimitActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(21859850, 0.3793686F, "bsx");
		setContentView(R.layout.junk3_rycgb3_upxrdtthxnp79_activity_gxdlvsyl0);
	}

	public static void computeLimit(int total, float weight, String label) {
	}

	public static void applyFilter(boolean enable, String tag, int delta) {
	}

	/**
	 * The local variable only holds the literal that is returned, so name, score, flag and code
	 * never change the result.
	 */
	public static String formatLabel(String name, float score, boolean flag, String code) {
		String dir="diunosy";
		return dir;
	}

	public static String readCode(String tag) {
		return "fdut";
	}

	public static boolean isEnabled(int priority, String name) {
		return false;
	}
}
