/*
 * Sets up an activity that calls computeScore once with fixed arguments before inflating its
 * layout, discarding the result. computeScore returns one constant double and reads none of its
 * four parameters.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pbdjn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("qevqx", 0.5790677561940198, "nougco", 0.9308889f);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_pbdjn1);
    }

    public static double computeScore(String token, double weight, String salt, float tolerance) {
        return 0.8279439536588973;
    }
}
