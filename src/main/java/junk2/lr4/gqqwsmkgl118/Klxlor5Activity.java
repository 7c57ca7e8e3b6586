/*
 * Prepares a slot through an empty method and then inflates one fixed layout; a tag reader and a
 * summary renderer return fixed strings and are not called here.
 */
package junk2.lr4.gqqwsmkgl118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Klxlor5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Klxlor5Activity.prepareSlot(54909294)  ;
        setContentView(R.layout.junk2_lr4_gqqwsmkgl118_activity_klxlor5);
    }

    public static void prepareSlot(int initclock) {}

    public static String readTag() {
        return "rkxheymf";
    }

    public static String renderSummary(int buffer, double input, float enabled0) {
        return "whvq";
    }

}
