/*
 * Sets up a single screen from a layout resource. The three static helpers return constants of
 * their declared types, independent of timestamp, quality, ratio or label.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class PreviewActivity extends Activity {

    public static boolean isPreviewReady(long timestamp, int quality) {
        return true;
    }

    public static float scalePreview(float ratio, int value, String label) {
        return 0.7773939f;
    }

    /**
     * Does not divide numerator by denominator, so a zero denominator causes no exception.
     */
    public static float measureCoverage(int denominator, int numerator, float ratio) {
        return 0.23088193f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_peyek6);
    }
}
