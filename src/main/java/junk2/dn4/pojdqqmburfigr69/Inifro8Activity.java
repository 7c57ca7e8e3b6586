/*
 * Displays one layout screen after calling computeToken; both helpers return literals, so the
 * token and the enabled flag are the same on every run.
 */
package junk2.dn4.pojdqqmburfigr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Inifro8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.26158684f, -1905100078, 0.15168333f);
        setContentView(R.layout.junk2_dn4_pojdqqmburfigr69_activity_inifro8);
    }

    public static long computeToken(float salt, int seed, float weight) {
        return 7152900499853181075L;
    }

    /**
     * Always false, so a check on it always sees the disabled case.
     */
    public static boolean isEnabled() {
        return false;
    }
}
