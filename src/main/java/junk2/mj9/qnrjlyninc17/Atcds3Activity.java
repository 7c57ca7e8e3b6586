/*
 * Calls configure with fixed arguments and then inflates the activity's layout; configure's body
 * is empty, so it stores nothing and the call order affects nothing shown.
 */
package junk2.mj9.qnrjlyninc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Atcds3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(-1839705777903891069L,0.15777334622661288,184481118);
        setContentView(R.layout.junk2_mj9_qnrjlyninc17_activity_atcds3);
    }

    public static void configure(long seed,double threshold,int capacity) {
    }
}
