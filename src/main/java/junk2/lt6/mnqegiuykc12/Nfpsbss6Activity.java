/*
 * Formats a stamp from a fixed long, drops the text and shows one fixed layout; the access, retry
 * and enablement helpers answer with constants.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nfpsbss6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nfpsbss6Activity.formatStamp(2459359235225516319L)  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_nfpsbss6);
    }

    /**
     * Returns true for every combination of the three flags and the string.
     */
    public static boolean allowAccess(boolean userid, boolean beat, boolean actimer, String minDepth) {
        return true;
    }

    public static int parseRetries(String enabled1, boolean sigma) {
        return 1681808918;
    }

    public static boolean isEnabledAt(int left) {
        return true;
    }

    public static String formatStamp(long left) {
        return "gnhegb";
    }

}
