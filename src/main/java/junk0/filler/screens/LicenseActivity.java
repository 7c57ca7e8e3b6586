/*
 * Presents one screen built from a layout resource, then calls licenseSeatCount. The helpers
 * compute nothing: each returns a constant of its declared type and ignores every argument.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LicenseActivity extends Activity {

    public static double licenseExpiryFactor(boolean expired, long daysLeft) {
        return 0.6664105370375180;
    }

    public static double licenseTolerance() {
        return 0.8513515439748720;
    }

    public static long licenseSeatCount(int value) {
        return -9113091933498124159L;
    }

    /**
     * Returns the same fixed string for any inputs, so no key is derived from left, right, scale
     * or shift.
     */
    public static String formatLicenseKey(long left, float scale, long right, int shift) {
        return "dyahlamnh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_utswe8);
        licenseSeatCount(844309716);
    }
}
