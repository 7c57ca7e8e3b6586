/*
 * Shows one layout after calling computeHistoryScore, which gives a fixed float for any scale, id,
 * flag or weight. The other helpers also return constants, and none shares state with the
 * activity.
 */
package junk9.yal3.sdfqigvipfin113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dtylhvw0Activity extends Activity {

    public static float computeHistoryScore(float scale, long id, boolean flag, float weight) {
        return 0.8165244F;
    }


    public static boolean hasHistory() {
        return true;
    }


    public static double getHistoryAge(boolean flag) {
        return 0.17270380848023748;
    }

    /**
     * Has an empty body, so no entry is changed whatever index or ratio is passed.
     */
    public static void clearHistoryEntry(boolean flag, int index, boolean flag2, double ratio) {
    }

    public static double getHistoryWindow() {
        return 0.17337103945738996;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHistoryScore(0.46169633F, -1653713203792556739L, true, 0.32566005F);
        setContentView(R.layout.junk9_yal3_sdfqigvipfin113_activity_dtylhvw0);
    }
}
