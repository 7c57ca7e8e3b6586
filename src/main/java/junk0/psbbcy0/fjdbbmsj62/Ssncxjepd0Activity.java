/*
 * Activity that calls buildName, discarding the fixed string it returns regardless of its two
 * doubles and count, then sets its layout; reset is an empty method.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ssncxjepd0Activity extends Activity {

    public static void reset() { }

    public static String buildName(double first, double second, int count) { return "aymykc"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.8266813348559336, 0.743854081181146, -1176385382);
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_ssncxjepd0);
    }
}
