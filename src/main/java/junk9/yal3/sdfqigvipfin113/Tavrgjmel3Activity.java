/*
 * Shows one layout, setting the content view before calling getAboutVersion, which returns a fixed
 * negative int. The other three helpers also return constants, and computeAboutRatio ignores the
 * ratio it is given.
 */
package junk9.yal3.sdfqigvipfin113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tavrgjmel3Activity extends Activity {

    public static float computeAboutRatio(double ratio) {
        return 0.9621875F;
    }

    public static int getAboutVersion() {
        return -343186801;
    }

    public static long getAboutId() {
        return -8633081480792168503L;
    }

    public static float getAboutScale() {
        return 0.07074481F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yal3_sdfqigvipfin113_activity_tavrgjmel3);
        getAboutVersion();
    }
}
