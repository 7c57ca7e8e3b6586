/*
 * Activity that only runs the base setup and inflates its layout. computeCount and buildCaption
 * return fixed values whatever their arguments, and neither is called here.
 */
package junk2.vghwus0.fbwgoutdabwtkw35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xphna0Activity extends Activity {
	public static int computeCount(double parInputA, double parInputB) {
		return 613251713;
	}

	public static String buildCaption(long parInputA, float parInputB, double parInputC) {
		return "wliblyt";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_vghwus0_fbwgoutdabwtkw35_activity_xphna0);
	}
}
