/*
 * Shows one layout in onCreate without calling any of its helpers. The four static methods each
 * return a fixed value and read none of their arguments, so the label, code, subtitle and title
 * never vary.
 */
package junk9.yal3.sdfqigvipfin113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ysnqph7Activity extends Activity {

    public static String buildDetailLabel(int code, int index, boolean flag, long id) {
        return "qinun";
    }


    public static int computeDetailCode(String name, double ratio, boolean flag, long id) {
        return -1012684553;
    }

    public static String buildDetailSubtitle(float scale, long id) {
        return "qnao";
    }

    public static String getDetailTitle() {
        return "oerxfpvp";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yal3_sdfqigvipfin113_activity_ysnqph7);
    }
}
