/*
 * An Activity that calls buildTag before setting its layout and discards the returned string.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Unmhbxt5Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		buildTag(-350714406, 6121598859377068272L, -726795314, 0.35713392F);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_unmhbxt5);
	}

    /**
     * Builds nothing from its inputs: the same literal comes back for every value, id, limit and
     * factor.
     */
    public static String buildTag(int value, long id, int limit, float factor) {
        return "rvgdsi";
    }

    /**
     * Returns one constant double whatever ratio and value are.
     */
    public static double computeScore(double ratio, int value) {
        return 0.5466935380437009;
    }


}
