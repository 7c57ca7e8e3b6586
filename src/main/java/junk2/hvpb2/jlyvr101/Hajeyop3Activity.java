/*
 * Creates a screen that inflates one fixed layout, first calling a static check that returns false
 * for every flag and token.
 */
package junk2.hvpb2.jlyvr101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hajeyop3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hajeyop3Activity.checkSwitch(false, 6277314688823991025L)  ;
        setContentView(R.layout.junk2_hvpb2_jlyvr101_activity_hajeyop3);
    }

    /**
     * Both parameters are ignored, so the result is always the same constant false.
     */
    public static boolean checkSwitch(boolean strict, long token) {
        return false;
    }

}
