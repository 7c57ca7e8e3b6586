/*
 * Shows one screen after calling checkLimit. Both helpers return a fixed literal whatever
 * arguments they receive.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yvurcbbi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLimit(-1110033187);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_yvurcbbi7);
    }

    public static String buildSuffix(boolean enabled, String text) {
        return "cgpnf";
    }

    /**
     * Returns true for every limit, negative ones included.
     */
    public static boolean checkLimit(int limit) {
        return true;
    }
}
