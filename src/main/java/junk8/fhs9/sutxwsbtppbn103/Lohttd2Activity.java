/*
 * Shows one screen. onCreate calls pickSeed and then inflates the layout. Each static helper
 * returns a literal chosen without reading its parameters, so equal and unequal inputs give
 * identical results.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lohttd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickSeed(false, 0.5546133107229108d);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_lohttd2);
    }

    public static String makeHeader(float factor, long stamp) {
        return "xmp";
    }

    /**
     * Returns the same long whatever text, including null, and whatever numbers are passed,
     * because no parameter is read.
     */
    public static long mixValues(String text, long first, float factor, long second) {
        return 8922360834332632511L;
    }

    public static double toRatio(int count, float factor) {
        return 0.12963229506686202d;
    }

    public static long pickSeed(boolean enabled, double ratio) {
        return 7758392390481954286L;
    }

    public static double baseline() {
        return 0.5154627018679883d;
    }
}
