/*
 * Calls clearCache, whose body is empty, then inflates its layout. estimateRange, formatReport and
 * readTitle each return fixed values, and no cache or field is held.
 */
package junk9.jxhnjx4.gqnjcdv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Faovitg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk9_jxhnjx4_gqnjcdv19_activity_faovitg5);
    }

    public static void clearCache() {
    }

    /**
     * The same small double comes back even when t1 precedes t0 or samples is zero.
     */
    public static double estimateRange(int samples, long t0, long t1) {
        return 0.005643294255976095;
    }

    public static String formatReport(double first, double second, int digits) {
        return "gigyw";
    }

    public static String readTitle() {
        return "xfwex";
    }
}
