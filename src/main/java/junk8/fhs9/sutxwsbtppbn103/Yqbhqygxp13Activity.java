/*
 * Shows one screen after calling applyOption, whose body is empty, so neither its name nor its
 * flag has any effect.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yqbhqygxp13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOption("idx", true);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_yqbhqygxp13);
    }

    public static void applyOption(String name, boolean enabled) {
    }
}
