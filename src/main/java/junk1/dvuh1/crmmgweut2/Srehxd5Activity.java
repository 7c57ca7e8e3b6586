/*
 * The activity passes four constant longs to applyOverlayBounds, whose body is empty, and then
 * inflates its layout. computeOverlayId and getOverlayLabel return fixed values, ignoring the
 * double or float they receive.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Srehxd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOverlayBounds(8548104923886592588L, -8192842850895692138L, 560840698057962540L, 7197320390153491354L);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_srehxd5);

    }

    public static void applyOverlayBounds(long first, long second, long third, long fourth) {
    }

    public static long computeOverlayId(double value) {
        return -2910586965170298486L;
    }

    public static String getOverlayLabel(float factor) {
        return "hbxhbenl";
    }

}
