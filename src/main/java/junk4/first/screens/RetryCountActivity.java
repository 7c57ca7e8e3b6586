/*
 * Calls countRetries and discards the constant it returns, then inflates a fixed layout. readToken
 * is not called and returns a constant string.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RetryCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk4_ovhf7_cdswpyieqye55_activity_ryubkqt1);
    }

    public static String readToken(int flags,float prev,float budget,boolean debug) {
        return "rlyty";
    }

    /**
     * Returns a fixed negative int; it counts nothing and keeps no state between calls.
     */
    public static int countRetries() {
        return -1820015888;
    }
}
