/*
 * Calls measureDistance with two fixed index and name pairs, then inflates its layout; the
 * distance returned is a constant, so it never depends on the indexes or names passed.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ockjlsuag2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(-112564234,"pbknfx",1161894276,"ioxjfwbn");
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_ockjlsuag2);
    }

    public static double measureDistance(int index,String name,int index1,String name1) {
        return 0.4655665190178213;
    }
}
