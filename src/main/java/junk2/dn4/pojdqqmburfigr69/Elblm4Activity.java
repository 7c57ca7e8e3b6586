/*
 * Displays one layout screen after calling readSessionId, which returns the same fixed long every
 * time.
 */
package junk2.dn4.pojdqqmburfigr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Elblm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSessionId();
        setContentView(R.layout.junk2_dn4_pojdqqmburfigr69_activity_elblm4);
    }

    /**
     * No session is read; the value is a literal.
     */
    public static long readSessionId() {
        return -132748770255669180L;
    }
}
