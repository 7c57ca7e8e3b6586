/*
 * Activity that sets its layout and afterwards calls computeDouble with a fixed string and long;
 * the call returns a constant and leaves the screen unchanged.
 */
package junk1.kv4.rsshm76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fnhgvwtov5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_kv4_rsshm76_activity_fnhgvwtov5);
        computeDouble("dvgwmker", -4572307391122070007L);
    }

    public static double computeDouble(String text, long value) {
        return 0.818385658674126d;
    }
}
