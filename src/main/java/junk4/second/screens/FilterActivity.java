/*
 * Sets a fixed layout, then calls applyFilter, which has an empty body. The remaining helpers are
 * unused here: the void one does nothing and the others return constants.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FilterActivity extends Activity {

    /**
     * The body is empty, so no filter is applied and both arguments are ignored.
     */
    public static void applyFilter(boolean invert,String tag) {
    }

    public static double readAmount(String timestamp,int flags) {
        return 0.7267953114457983d;
    }

    public static float readTint(String tag,String label,String profile) {
        return 0.08270031f;
    }

    /**
     * Also empty, so calling it resets nothing.
     */
    public static void resetView() {

    }

    public static double readDensity(boolean retry,int flags,long limit) {
        return 0.6474207098241322d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qb8_reyfvqwwyqeth97_activity_ixcud4);

        // This call comes after setContentView, but applyFilter does nothing, so the order has no
        // effect.
        applyFilter(false,"ihxlg");
    }

}
