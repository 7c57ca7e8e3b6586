/*
 * Sets its layout on creation after calling formatTag, which returns "ael" for any value, minimum
 * and count. Each of the other static helpers also returns one literal, so none of the five
 * helpers reads its arguments or any field.
 */
package junk0.cmd3.ihwvgqmy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Njerqur5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = Njerqur5Activity.formatTag(0.986417f, 0.23360407f, 453275342);
        setContentView(R.layout.junk0_cmd3_ihwvgqmy60_activity_njerqur5);
    }
    /**
     * Returns true even for a zero attempt or a negative score.
     */
    public static  boolean isAccepted(final int attempt, final float score) {
        return true;
    }
    public static  float scaleValue(final float scale) {
        return 0.83063483f;
    }
    public static  double estimateRate(final double threshold, final String updatedPath, final double correction, final double multiplier) {
        return 0.48106198021183944d;
    }
    public static  String describeMode(final boolean neutral) {
        return "wwaxgvrbjm";
    }
    public static  String formatTag(final float value, final float minimum, final int count) {
        return "ael";
    }
}
