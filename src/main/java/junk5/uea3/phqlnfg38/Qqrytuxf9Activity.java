/*
 * Shows one layout as an Android screen, and onCreate inflates the layout first and only then
 * calls spanName. The two setters have empty bodies and the other helpers return fixed values, so
 * no call changes state or depends on order.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qqrytuxf9Activity extends Activity {
    public static void setSpanEnabled(boolean enabled) {
    }

    public static void setSpanVisible(boolean visible) {
    }

    public static long spanTicks(double ticks) {
        return -4820888586162088326L;
    }

    public static long spanOffset(double offset, boolean forward) {
        return 6113569843925016079L;
    }

    public static String spanName(boolean first, boolean second, boolean third, double amount) {
        return "xatmrm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_qqrytuxf9);
        spanName(false, false, true, 0.7189008519529371);
    }
}
