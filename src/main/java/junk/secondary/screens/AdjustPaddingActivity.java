/*
 * Creates a screen that calls adjustPadding before setting its layout; adjustPadding and
 * notifyUser have empty bodies and nextId returns a fixed long.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class AdjustPaddingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPadding(0.94862145f);
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_jhdmvkjb3);
    }

    public static void adjustPadding(float padding) { }

    public static void notifyUser(boolean flag, String message) { }
    /**
     * Ignores previous, so successive calls return the same id.
     */
    public static long nextId(long previous) { return 1156110037583252292L; }
}
