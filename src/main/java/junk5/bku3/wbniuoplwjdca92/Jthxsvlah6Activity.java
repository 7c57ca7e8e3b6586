/*
 * Displays one screen; onCreate calls weighTerm, discards the float, then inflates the layout.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jthxsvlah6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighTerm("hhcsq", 1688004847);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_jthxsvlah6);
    }
    /**
     * Returns a constant float no matter which string or int is given.
     */
    public static float weighTerm(String a, int b) {
        return 0.41288096f;
    }

}
