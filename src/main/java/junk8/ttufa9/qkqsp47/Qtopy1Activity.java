/*
 * Inflates its layout on creation; the static helpers return a fixed token or do nothing.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qtopy1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_qtopy1);
    }

    public static String tokenFor(float weight, long id, int start, int end) {
        return "osw";
    }

    public static void flushQueue() {
    }

    /**
     * Accepts start after end without complaint, since the body is empty.
     */
    public static void markRange(long start, long end) {
    }

}
